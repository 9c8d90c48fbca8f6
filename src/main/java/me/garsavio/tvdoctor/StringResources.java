/*
 * Holds 155 int constants whose values run without gaps from 0x7f0c0000 to 0x7f0c009a, each line
 * one above the previous, so a value is 0x7f0c0000 plus the entry's zero-based position. Unlike
 * the layout table, the lines are not strictly in name order, so a value cannot be predicted from
 * its name alone and has to be read from its line. Fields whose names end in host, key, id or link
 * still hold only these int identifiers. Every field is a static final int with a constant
 * initialiser, so callers get the number inlined at compile time and see edits only after they are
 * recompiled.
 */
package me.garsavio.tvdoctor;

/**
 * All values share the upper half 0x7f0c, which none of ConfigResources, LayoutResources or
 * StyleResources uses, so a value here cannot equal a value in those tables.
 */
public final class StringResources {
    /**
     * The 13 abc_ entries come first at 0x7f0c0000 through 0x7f0c000c, and action_settings follows
     * at 0x7f0c000d.
     */
    public static final int abc_action_bar_home_description = 0x7f0c0000;
    public static final int abc_action_bar_up_description = 0x7f0c0001;
    public static final int abc_action_menu_overflow_description = 0x7f0c0002;
    public static final int abc_action_mode_done = 0x7f0c0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0c0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0c0005;
    public static final int abc_searchview_description_clear = 0x7f0c0006;
    public static final int abc_searchview_description_query = 0x7f0c0007;
    public static final int abc_searchview_description_search = 0x7f0c0008;
    public static final int abc_searchview_description_submit = 0x7f0c0009;
    public static final int abc_searchview_description_voice = 0x7f0c000a;
    public static final int abc_shareactionprovider_share_with = 0x7f0c000b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0c000c;
    public static final int action_settings = 0x7f0c000d;
    public static final int add_num_desc = 0x7f0c000e;
    public static final int add_num_price = 0x7f0c000f;
    public static final int add_video = 0x7f0c0010;
    public static final int answer = 0x7f0c0011;
    public static final int answering = 0x7f0c0012;
    public static final int api_version = 0x7f0c0013;
    public static final int app_download_url = 0x7f0c0014;
    public static final int app_id = 0x7f0c0015;
    public static final int app_name = 0x7f0c0016;
    public static final int app_update_url = 0x7f0c0017;
    public static final int askdoc_payment_balance_hint = 0x7f0c0018;
    public static final int askdoc_payment_qrcode_hint = 0x7f0c0019;
    public static final int call = 0x7f0c001a;
    public static final int calling = 0x7f0c001b;
    public static final int camera_info1 = 0x7f0c001c;
    public static final int camera_info2 = 0x7f0c001d;
    public static final int camera_info3 = 0x7f0c001e;
    public static final int camera_switch = 0x7f0c001f;
    /**
     * This entry is out of name order, between camera_switch (0x7f0c001f) and coin_task_finish
     * (0x7f0c0021), yet it still takes the next value in line, 0x7f0c0020, so values follow
     * position, not name.
     */
    public static final int garsavio_download_qrcode_link = 0x7f0c0020;
    public static final int coin_task_finish = 0x7f0c0021;
    public static final int connecting = 0x7f0c0022;
    public static final int consultation_all_clinics = 0x7f0c0023;
    public static final int create_order_failed = 0x7f0c0024;
    /**
     * Like the other names ending in _key or _id, this field holds only the int 0x7f0c0025; no key
     * text appears anywhere in this class.
     */
    public static final int crittercism_key = 0x7f0c0025;
    /**
     * Related names are not numerically adjacent: days_ago is 0x7f0c0026, hours_ago 0x7f0c004e,
     * just_now 0x7f0c0050 and minutes_ago 0x7f0c0053, so none of them can be reached from another
     * by a fixed offset.
     */
    public static final int days_ago = 0x7f0c0026;
    public static final int default_empty_hint = 0x7f0c0027;
    public static final int default_loading_hint = 0x7f0c0028;
    public static final int default_network_error = 0x7f0c0029;
    public static final int desc_default = 0x7f0c002a;
    public static final int dial = 0x7f0c002b;
    public static final int dianxin_app_id_key = 0x7f0c002c;
    public static final int disease_detail_load_failed = 0x7f0c002d;
    public static final int doc_price = 0x7f0c002e;
    public static final int doctor_is_busy = 0x7f0c002f;
    public static final int doctor_list_load_failed = 0x7f0c0030;
    public static final int empty_result = 0x7f0c0031;
    public static final int end = 0x7f0c0032;
    public static final int family_about = 0x7f0c0033;
    public static final int family_about_content = 0x7f0c0034;
    public static final int family_about_copyright = 0x7f0c0035;
    public static final int family_account = 0x7f0c0036;
    public static final int family_account_charge = 0x7f0c0037;
    public static final int family_account_load_failed = 0x7f0c0038;
    public static final int family_account_payment_content = 0x7f0c0039;
    public static final int family_account_register_benefit = 0x7f0c003a;
    public static final int family_payment_history = 0x7f0c003b;
    public static final int family_secretary = 0x7f0c003c;
    public static final int family_secretary_content = 0x7f0c003d;
    public static final int finish_pay = 0x7f0c003e;
    public static final int flurry_key = 0x7f0c003f;
    /**
     * The hold names are spread out by name order: held is at 0x7f0c0040, hold through
     * holding_and_held are at 0x7f0c0042 to 0x7f0c0045, and unhold and unhold_failed come much
     * later at 0x7f0c008a and 0x7f0c008b.
     */
    public static final int held = 0x7f0c0040;
    public static final int hello_world = 0x7f0c0041;
    public static final int hold = 0x7f0c0042;
    public static final int hold_failed = 0x7f0c0043;
    public static final int holding = 0x7f0c0044;
    public static final int holding_and_held = 0x7f0c0045;
    public static final int home_about = 0x7f0c0046;
    public static final int home_askdoc = 0x7f0c0047;
    public static final int home_avatar = 0x7f0c0048;
    public static final int home_disease = 0x7f0c0049;
    public static final int home_drug = 0x7f0c004a;
    public static final int home_family = 0x7f0c004b;
    public static final int home_hospital = 0x7f0c004c;
    public static final int home_pharmacy = 0x7f0c004d;
    public static final int hours_ago = 0x7f0c004e;
    public static final int incoming = 0x7f0c004f;
    public static final int just_now = 0x7f0c0050;
    public static final int load_failed = 0x7f0c0051;
    public static final int loading = 0x7f0c0052;
    public static final int minutes_ago = 0x7f0c0053;
    public static final int network_location_failed = 0x7f0c0054;
    public static final int network_to_check = 0x7f0c0055;
    public static final int network_to_connect_wifi = 0x7f0c0056;
    public static final int no_content = 0x7f0c0057;
    public static final int no_sms_warning = 0x7f0c0058;
    public static final int ok = 0x7f0c0059;
    /**
     * The five online_ host names, 0x7f0c005a to 0x7f0c005e, pair by suffix with the five test_
     * host names, but the test_ ones are not contiguous: they sit at 0x7f0c007d to 0x7f0c007f and
     * at 0x7f0c0082 to 0x7f0c0083.
     */
    public static final int online_host = 0x7f0c005a;
    public static final int online_img_host = 0x7f0c005b;
    public static final int online_main_host = 0x7f0c005c;
    public static final int online_share_host = 0x7f0c005d;
    public static final int online_ssl_host = 0x7f0c005e;
    /**
     * The pay_ entries run from 0x7f0c005f through 0x7f0c0064, with pay_by_balance first and
     * pay_success last.
     */
    public static final int pay_by_balance = 0x7f0c005f;
    public static final int pay_history_empty = 0x7f0c0060;
    public static final int pay_history_price = 0x7f0c0061;
    public static final int pay_history_tel = 0x7f0c0062;
    public static final int pay_history_time = 0x7f0c0063;
    public static final int pay_success = 0x7f0c0064;
    public static final int phone_ask_pay_title = 0x7f0c0065;
    public static final int please_input_tel_number = 0x7f0c0066;
    public static final int qrcode_load_failed = 0x7f0c0067;
    public static final int recharge_finish = 0x7f0c0068;
    public static final int recharge_now = 0x7f0c0069;
    public static final int record = 0x7f0c006a;
    public static final int register_failed = 0x7f0c006b;
    public static final int remove_video = 0x7f0c006c;
    public static final int ringing = 0x7f0c006d;
    public static final int search = 0x7f0c006e;
    public static final int sms_register_receiver = 0x7f0c006f;
    public static final int snapshot = 0x7f0c0070;
    /**
     * speaker, speaker_off and speaker_on are three separate values, 0x7f0c0071 to 0x7f0c0073, and
     * start_record and stop_record follow directly at 0x7f0c0074 and 0x7f0c0075.
     */
    public static final int speaker = 0x7f0c0071;
    public static final int speaker_off = 0x7f0c0072;
    public static final int speaker_on = 0x7f0c0073;
    public static final int start_record = 0x7f0c0074;
    public static final int stop_record = 0x7f0c0075;
    public static final int talking = 0x7f0c0076;
    public static final int tele_appoint = 0x7f0c0077;
    public static final int test_content_devices = 0x7f0c0078;
    public static final int test_content_goods = 0x7f0c0079;
    public static final int test_content_left = 0x7f0c007a;
    public static final int test_content_right = 0x7f0c007b;
    public static final int test_disease_name = 0x7f0c007c;
    public static final int test_host = 0x7f0c007d;
    public static final int test_img_host = 0x7f0c007e;
    public static final int test_main_host = 0x7f0c007f;
    /**
     * test_percentage_value and test_self, at 0x7f0c0080 and 0x7f0c0081, split the test_ host
     * names into two runs.
     */
    public static final int test_percentage_value = 0x7f0c0080;
    public static final int test_self = 0x7f0c0081;
    public static final int test_share_host = 0x7f0c0082;
    public static final int test_ssl_host = 0x7f0c0083;
    public static final int time_select_hint = 0x7f0c0084;
    public static final int times_value = 0x7f0c0085;
    public static final int transfer = 0x7f0c0086;
    public static final int transfering = 0x7f0c0087;
    public static final int tv_default_clinics = 0x7f0c0088;
    public static final int umeng_key = 0x7f0c0089;
    public static final int unhold = 0x7f0c008a;
    public static final int unhold_failed = 0x7f0c008b;
    /**
     * The six constants sharing this prefix are consecutive, 0x7f0c008c through 0x7f0c0091, and
     * ordered by the word after the prefix.
     */
    public static final int unicom_app_id = 0x7f0c008c;
    public static final int unicom_company = 0x7f0c008d;
    public static final int unicom_cp_code = 0x7f0c008e;
    public static final int unicom_cp_id = 0x7f0c008f;
    public static final int unicom_phone = 0x7f0c0090;
    public static final int unicom_product = 0x7f0c0091;
    public static final int update_downloading = 0x7f0c0092;
    public static final int upload_failed = 0x7f0c0093;
    /**
     * url_scheme and url_scheme_host take the adjacent values 0x7f0c0094 and 0x7f0c0095.
     */
    public static final int url_scheme = 0x7f0c0094;
    public static final int url_scheme_host = 0x7f0c0095;
    public static final int value_price = 0x7f0c0096;
    public static final int video_call_desc = 0x7f0c0097;
    public static final int video_price = 0x7f0c0098;
    public static final int weixin_pay = 0x7f0c0099;
    /**
     * The last entry takes 0x7f0c009a, so a name added after it would take 0x7f0c009b if the
     * one-step pattern is kept.
     */
    public static final int weixin_qrcode_link = 0x7f0c009a;
}
