package me.garsavio.res;

/** Dimen resource IDs. */
public final class DimenIds {

    /** Dimen resource <code>dimen/abc_action_bar_default_height</code> ID. */
    public static final int abc_action_bar_default_height = 0x7f0a0000;
    /** Dimen resource <code>dimen/abc_action_bar_icon_vertical_padding</code> ID. */
    public static final int abc_action_bar_icon_vertical_padding = 0x7f0a0001;
    /** Dimen resource <code>dimen/abc_action_bar_stacked_max_height</code> ID. */
    public static final int abc_action_bar_stacked_max_height = 0x7f0a0002;
    /** Dimen resource <code>dimen/abc_action_bar_stacked_tab_max_width</code> ID. */
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0003;
    /** Dimen resource <code>dimen/abc_action_bar_subtitle_bottom_margin</code> ID. */
    public static final int abc_action_bar_subtitle_bottom_margin = 0x7f0a0004;
    /** Dimen resource <code>dimen/abc_action_bar_subtitle_text_size</code> ID. */
    public static final int abc_action_bar_subtitle_text_size = 0x7f0a0005;
    /** Dimen resource <code>dimen/abc_action_bar_subtitle_top_margin</code> ID. */
    public static final int abc_action_bar_subtitle_top_margin = 0x7f0a0006;
    /** Dimen resource <code>dimen/abc_action_bar_title_text_size</code> ID. */
    public static final int abc_action_bar_title_text_size = 0x7f0a0007;
    /** Dimen resource <code>dimen/abc_action_button_min_width</code> ID. */
    public static final int abc_action_button_min_width = 0x7f0a0008;
    /** Dimen resource <code>dimen/abc_config_prefDialogWidth</code> ID. */
    public static final int abc_config_prefDialogWidth = 0x7f0a0009;
    /** Dimen resource <code>dimen/abc_dropdownitem_icon_width</code> ID. */
    public static final int abc_dropdownitem_icon_width = 0x7f0a000a;
    /** Dimen resource <code>dimen/abc_dropdownitem_text_padding_left</code> ID. */
    public static final int abc_dropdownitem_text_padding_left = 0x7f0a000b;
    /** Dimen resource <code>dimen/abc_dropdownitem_text_padding_right</code> ID. */
    public static final int abc_dropdownitem_text_padding_right = 0x7f0a000c;
    /** Dimen resource <code>dimen/abc_panel_menu_list_width</code> ID. */
    public static final int abc_panel_menu_list_width = 0x7f0a000d;
    /** Dimen resource <code>dimen/abc_search_view_preferred_width</code> ID. */
    public static final int abc_search_view_preferred_width = 0x7f0a000e;
    /** Dimen resource <code>dimen/abc_search_view_text_min_width</code> ID. */
    public static final int abc_search_view_text_min_width = 0x7f0a000f;
    /** Dimen resource <code>dimen/my_loaction_marginBottom</code> ID. */
    public static final int my_loaction_marginBottom = 0x7f0a008e;
    /** Dimen resource <code>dimen/text_huge</code> ID. */
    public static final int text_huge;
    /** Dimen resource <code>dimen/text_large</code> ID. */
    public static final int text_large;
    /** Dimen resource <code>dimen/weather_line_StrokeWidth</code> ID. */
    public static final int weather_line_StrokeWidth = 0x7f0a00d3;
    /** Dimen resource <code>dimen/weather_point_radius</code> ID. */
    public static final int weather_point_radius = 0x7f0a00d4;
    /** Dimen resource <code>dimen/weather_text_margin_top</code> ID. */
    public static final int weather_text_margin_top = 0x7f0a00d5;

    static {
        // These two fields are blank finals set here instead of at declaration, so neither is a
        // compile-time constant. Code in other classes loads the value from this class at run time
        // rather than copying the number into its own bytecode. Changing a value here therefore
        // takes effect without recompiling those callers. The cost is that neither field can serve
        // as a switch case label or in another constant expression.
        text_huge = 0x7f0a00c0;
        // Each blank final must be assigned exactly once, before class initialization ends.
        // Dropping this line or assigning text_large a second time is a compile error, while the
        // order of the two lines has no effect.
        text_large = 0x7f0a00c1;
    }

}
