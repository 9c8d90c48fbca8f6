package me.garsavio.res;

/** String resource IDs. */
public final class StringIds {

    /** String resource <code>string/abc_action_bar_home_description</code> ID. */
    public static final int abc_action_bar_home_description = 0x7f0c0000;
    /** String resource <code>string/abc_action_bar_up_description</code> ID. */
    public static final int abc_action_bar_up_description = 0x7f0c0001;
    /** String resource <code>string/abc_action_menu_overflow_description</code> ID. */
    public static final int abc_action_menu_overflow_description = 0x7f0c0002;
    /** String resource <code>string/abc_action_mode_done</code> ID. */
    public static final int abc_action_mode_done = 0x7f0c0003;
    /** String resource <code>string/abc_activity_chooser_view_see_all</code> ID. */
    public static final int abc_activity_chooser_view_see_all = 0x7f0c0004;
    /** String resource <code>string/abc_activitychooserview_choose_application</code> ID. */
    public static final int abc_activitychooserview_choose_application = 0x7f0c0005;
    /** String resource <code>string/abc_searchview_description_clear</code> ID. */
    public static final int abc_searchview_description_clear = 0x7f0c0006;
    /** String resource <code>string/abc_searchview_description_query</code> ID. */
    public static final int abc_searchview_description_query = 0x7f0c0007;
    /** String resource <code>string/abc_searchview_description_search</code> ID. */
    public static final int abc_searchview_description_search = 0x7f0c0008;
    /** String resource <code>string/abc_searchview_description_submit</code> ID. */
    public static final int abc_searchview_description_submit = 0x7f0c0009;
    /** String resource <code>string/abc_searchview_description_voice</code> ID. */
    public static final int abc_searchview_description_voice = 0x7f0c000a;
    /** String resource <code>string/abc_shareactionprovider_share_with</code> ID. */
    public static final int abc_shareactionprovider_share_with = 0x7f0c000b;
    /** String resource <code>string/abc_shareactionprovider_share_with_application</code> ID. */
    public static final int abc_shareactionprovider_share_with_application = 0x7f0c000c;
    /** String resource <code>string/days_ago</code> ID. */
    public static final int days_ago;
    /** String resource <code>string/hours_ago</code> ID. */
    public static final int hours_ago;
    /** String resource <code>string/just_now</code> ID. */
    public static final int just_now;
    /** String resource <code>string/minutes_ago</code> ID. */
    public static final int minutes_ago;
    /** String resource <code>string/no_sms_warning</code> ID. */
    public static final int no_sms_warning;

    static {
        // Every field set in this block is a blank final, so none is a compile-time constant.
        // Other classes read the value at run time instead of inlining it, and these IDs cannot
        // appear as switch case labels, unlike the constants above.
        days_ago = 0x7f0c0026;
        hours_ago = 0x7f0c004e;
        just_now = 0x7f0c0050;
        minutes_ago = 0x7f0c0053;
        // Each blank final declared above needs exactly one assignment in this block. A missing or
        // repeated assignment fails to compile.
        no_sms_warning = 0x7f0c0058;
    }

}
