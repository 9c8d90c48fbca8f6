/*
 * Holds 70 view id constants, all distinct and all sharing the 0x7f09 prefix, which Java inlines
 * into callers as compile-time constants. Members are listed roughly alphabetically rather than by
 * value, so the numeric order has to be read from the values themselves. These run from 0x7f090000
 * to 0x7f09005b with gaps, plus two outliers at 0x7f0901ed and 0x7f0901ee.
 */
package me.garsavio.model;

/**
 * Generated view id resource ids.
 */
public final class IdRes {

    /**
     * Alphabetical neighbours are not numeric neighbours: action_bar_root is 0x7f090032 and
     * action_bar_container is 0x7f090033, both just below this one.
     */
    public static final int action_bar=0x7f090034;

    public static final int action_bar_activity_content=0x7f09002a;

    public static final int action_bar_container=0x7f090033;

    public static final int action_bar_overlay_layout=0x7f090037;

    public static final int action_bar_root=0x7f090032;

    public static final int action_bar_subtitle=0x7f09003b;

    public static final int action_bar_title=0x7f09003a;

    public static final int action_context_bar=0x7f090035;

    public static final int action_menu_divider=0x7f09002b;

    public static final int action_menu_presenter=0x7f09002c;

    public static final int action_mode_bar=0x7f090049;

    public static final int action_mode_bar_stub=0x7f090048;

    public static final int action_mode_close_button=0x7f09003c;

    public static final int activity_chooser_view_content=0x7f09003d;

    public static final int always=0x7f090022;

    public static final int beginning=0x7f09001e;

    public static final int checkbox=0x7f090045;

    public static final int collapseActionView=0x7f090024;

    public static final int default_activity_button=0x7f090040;

    public static final int dialog=0x7f090028;

    public static final int disableHome=0x7f090008;

    public static final int dropdown=0x7f090029;

    public static final int edit_query=0x7f090050;

    /**
     * end is 0x7f09001a, and the next values in use, none through collapseActionView, run from
     * 0x7f09001d to 0x7f090024.
     */
    public static final int end=0x7f09001a;

    public static final int expand_activities_button=0x7f09003e;

    public static final int expanded_menu=0x7f090044;

    public static final int home=0x7f09002d;

    public static final int homeAsUp=0x7f090005;

    public static final int icon=0x7f090042;

    /**
     * This id and coinfinishtask_tv_text are adjacent values, 0x7f0901ed and 0x7f0901ee, though
     * they are declared far apart.
     */
    public static final int iconfinishtask_content=0x7f0901ed;

    public static final int ifRoom=0x7f090021;

    public static final int image=0x7f09003f;

    public static final int list_item=0x7f090041;

    public static final int listMode=0x7f090001;

    public static final int middle=0x7f09001f;

    public static final int never=0x7f090020;

    public static final int none=0x7f09001d;

    /**
     * normal holds the lowest id here; listMode, tabMode, useLogo, showHome, homeAsUp, showTitle,
     * showCustom and disableHome follow it at 0x7f090001 to 0x7f090008.
     */
    public static final int normal=0x7f090000;

    public static final int progress_circular=0x7f09004e;

    public static final int progress_horizontal=0x7f09004f;

    public static final int radio=0x7f090047;

    public static final int coinfinishtask_tv_text=0x7f0901ee;

    public static final int title=0x7f090043;

    public static final int left_icon=0x7f09004b;

    public static final int right_container=0x7f09004c;

    public static final int right_icon=0x7f09004d;

    public static final int search_badge=0x7f090052;

    public static final int search_bar=0x7f090051;

    public static final int search_button=0x7f090053;

    public static final int search_close_btn=0x7f090058;

    public static final int search_edit_frame=0x7f090054;

    public static final int search_go_btn=0x7f09005a;

    public static final int search_mag_icon=0x7f090055;

    public static final int search_plate=0x7f090056;

    public static final int search_src_text=0x7f090057;

    public static final int search_voice_btn=0x7f09005b;

    public static final int shortcut=0x7f090046;

    public static final int showCustom=0x7f090007;

    public static final int showHome=0x7f090004;

    public static final int showTitle=0x7f090006;

    public static final int split_action_bar=0x7f090036;

    public static final int submit_area=0x7f090059;

    public static final int tabMode=0x7f090002;

    /**
     * tag_first and tag_second are consecutive, 0x7f090030 and 0x7f090031.
     */
    public static final int tag_first=0x7f090030;

    public static final int tag_second=0x7f090031;

    public static final int title_container=0x7f09004a;

    public static final int top_action_bar=0x7f090038;

    public static final int up=0x7f090039;

    public static final int useLogo=0x7f090003;

    public static final int withText=0x7f090023;

}
