/*
 * Sixteen int constants numbered consecutively in declaration order. As static final ints set from
 * literals they are constant expressions, so referencing code copies the number in at compile time
 * and must be rebuilt if a value here changes.
 */
package me.garsavio.g7anno;

public final class DimenResourceIds {

    /**
     * Base of the run; each later field adds one, so abc_search_view_text_min_width is this value
     * plus 15, giving 2131361807.
     */
    public static final int abc_action_bar_default_height = 2131361792;
    public static final int abc_action_bar_icon_vertical_padding = 2131361793;
    public static final int abc_action_bar_stacked_max_height = 2131361794;
    public static final int abc_action_bar_stacked_tab_max_width = 2131361795;
    public static final int abc_action_bar_subtitle_bottom_margin = 2131361796;
    public static final int abc_action_bar_subtitle_text_size = 2131361797;
    public static final int abc_action_bar_subtitle_top_margin = 2131361798;
    public static final int abc_action_bar_title_text_size = 2131361799;
    public static final int abc_action_button_min_width = 2131361800;
    public static final int abc_config_prefDialogWidth = 2131361801;
    public static final int abc_dropdownitem_icon_width = 2131361802;
    public static final int abc_dropdownitem_text_padding_left = 2131361803;
    public static final int abc_dropdownitem_text_padding_right = 2131361804;
    public static final int abc_panel_menu_list_width = 2131361805;
    public static final int abc_search_view_preferred_width = 2131361806;
    public static final int abc_search_view_text_min_width = 2131361807;
}
