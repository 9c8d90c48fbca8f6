/*
 * Maps 48 string names to int ids sharing the 0x7f0c prefix. Java inlines these compile-time
 * constants into every class that reads them, so a changed value reaches callers only when they
 * are recompiled. Only the ids live here; no host, key or URL text appears in this class. Values
 * rise in declaration order throughout, consecutive for the first thirteen entries and with gaps
 * after that.
 */
package me.garsavio.model;

/**
 * Generated string resource ids.
 */
public final class StringRes {

    public static final int abc_action_bar_home_description=0x7f0c0000;

    public static final int abc_action_bar_up_description=0x7f0c0001;

    public static final int abc_action_menu_overflow_description=0x7f0c0002;

    public static final int abc_action_mode_done=0x7f0c0003;

    public static final int abc_activity_chooser_view_see_all=0x7f0c0004;

    public static final int abc_activitychooserview_choose_application=0x7f0c0005;

    public static final int abc_searchview_description_clear=0x7f0c0006;

    public static final int abc_searchview_description_query=0x7f0c0007;

    public static final int abc_searchview_description_search=0x7f0c0008;

    public static final int abc_searchview_description_submit=0x7f0c0009;

    public static final int abc_searchview_description_voice=0x7f0c000a;

    public static final int abc_shareactionprovider_share_with=0x7f0c000b;

    public static final int abc_shareactionprovider_share_with_application=0x7f0c000c;

    /**
     * app_download_url and app_name are 0x7f0c0014 and 0x7f0c0016, the first values after the
     * consecutive block.
     */
    public static final int app_download_url=0x7f0c0014;

    public static final int app_name=0x7f0c0016;

    public static final int coin_task_finish=0x7f0c0021;

    public static final int consultation_all_clinics=0x7f0c0023;

    public static final int crittercism_key=0x7f0c0025;

    public static final int days_ago=0x7f0c0026;

    public static final int default_network_error=0x7f0c0029;

    public static final int dianxin_app_id_key=0x7f0c002c;

    public static final int flurry_key=0x7f0c003f;

    public static final int hours_ago=0x7f0c004e;

    public static final int just_now=0x7f0c0050;

    public static final int loading=0x7f0c0052;

    public static final int minutes_ago=0x7f0c0053;

    public static final int no_sms_warning=0x7f0c0058;

    /**
     * The online_* ids run from 0x7f0c005a to 0x7f0c005e, while the test_* ids sit at 0x7f0c007d
     * to 0x7f0c007f and then 0x7f0c0082 to 0x7f0c0083.
     */
    public static final int online_host=0x7f0c005a;

    public static final int online_img_host=0x7f0c005b;

    public static final int online_main_host=0x7f0c005c;

    public static final int online_share_host=0x7f0c005d;

    public static final int online_ssl_host=0x7f0c005e;

    public static final int sms_register_receiver=0x7f0c006f;

    public static final int test_host=0x7f0c007d;

    public static final int test_img_host=0x7f0c007e;

    public static final int test_main_host=0x7f0c007f;

    public static final int test_share_host=0x7f0c0082;

    public static final int test_ssl_host=0x7f0c0083;

    /**
     * The six ids starting here are consecutive, 0x7f0c008c to 0x7f0c0091, in declared order.
     */
    public static final int unicom_app_id=0x7f0c008c;

    public static final int unicom_company=0x7f0c008d;

    public static final int unicom_cp_code=0x7f0c008e;

    public static final int unicom_cp_id=0x7f0c008f;

    public static final int unicom_phone=0x7f0c0090;

    public static final int unicom_product=0x7f0c0091;

    public static final int upload_failed=0x7f0c0093;

    public static final int url_scheme=0x7f0c0094;

    public static final int url_scheme_host=0x7f0c0095;

    public static final int weixin_pay=0x7f0c0099;
}
