/*
 * Holds dimension resource ids as int constants that Java inlines into every reader, so an edit
 * reaches those readers only after they are recompiled. The first sixteen entries run
 * consecutively from 0x7f0a0000 to 0x7f0a000f. The rest jump to scattered values from 0x7f0a008e
 * upward, still in ascending order. Each table here uses its own prefix, 0x7f0a in this one, so
 * these ids never collide with ids in the other tables.
 */
package me.garsavio.model;

/**
 * Generated dimension resource ids.
 */
public final class DimenRes {

    public static final int abc_action_bar_default_height=0x7f0a0000;

    public static final int abc_action_bar_icon_vertical_padding=0x7f0a0001;

    public static final int abc_action_bar_stacked_max_height=0x7f0a0002;

    public static final int abc_action_bar_stacked_tab_max_width=0x7f0a0003;

    public static final int abc_action_bar_subtitle_bottom_margin=0x7f0a0004;

    public static final int abc_action_bar_subtitle_text_size=0x7f0a0005;

    public static final int abc_action_bar_subtitle_top_margin=0x7f0a0006;

    public static final int abc_action_bar_title_text_size=0x7f0a0007;

    public static final int abc_action_button_min_width=0x7f0a0008;

    public static final int abc_config_prefDialogWidth=0x7f0a0009;

    public static final int abc_dropdownitem_icon_width=0x7f0a000a;

    public static final int abc_dropdownitem_text_padding_left=0x7f0a000b;

    public static final int abc_dropdownitem_text_padding_right=0x7f0a000c;

    public static final int abc_panel_menu_list_width=0x7f0a000d;

    public static final int abc_search_view_preferred_width=0x7f0a000e;

    public static final int abc_search_view_text_min_width=0x7f0a000f;

    public static final int my_loaction_marginBottom=0x7f0a008e;

    public static final int text_huge=0x7f0a00c0;

    public static final int text_large=0x7f0a00c1;

    public static final int weather_line_StrokeWidth=0x7f0a00d3;

    public static final int weather_point_radius=0x7f0a00d4;

    public static final int weather_text_margin_top=0x7f0a00d5;
}
