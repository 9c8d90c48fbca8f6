/*
 * Groups named int constants in the range 2131361792 to 2131362005. That range overlaps none of
 * the ranges used by the Bool, Color, ConfigBool, Id, Integer and Style constant classes, so a
 * value alone shows which group it came from. Because the values are compile-time constants
 * inlined into callers, any code that reads them must be recompiled after a value here is edited.
 */
package me.garsavio.g7widget;

public final class DimenResources {
    /**
     * The first sixteen constants take consecutive values, 2131361792 through 2131361807, so each
     * one is its predecessor plus one.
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
    /**
     * From here the values jump to 2131361934, then 2131361984 and 2131361985, then 2131362003 to
     * 2131362005. Because of these gaps, these entries cannot be reached by offsetting from the
     * first constant.
     */
    public static final int my_loaction_marginBottom = 2131361934;
    public static final int text_huge = 2131361984;
    public static final int text_large = 2131361985;
    public static final int weather_line_StrokeWidth = 2131362003;
    public static final int weather_point_radius = 2131362004;
    public static final int weather_text_margin_top = 2131362005;
}
