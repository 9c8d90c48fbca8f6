/*
 * Holds 209 int constants, one per name, whose values run from 0x7f030000 to 0x7f0300d0 with no
 * gaps or repeats. Names are declared in ascending ASCII order: a name that is a prefix of another
 * comes first, digits sort before underscore, and underscore sorts before lowercase letters. Each
 * line's value is one more than the line before, so an entry's value equals 0x7f030000 plus its
 * zero-based position. Every field is static final with a constant initialiser, so Java inlines
 * these values into the classes that read them and allows them as switch case labels; callers see
 * an edited value only after they are recompiled.
 */
package me.garsavio.tvdoctor;

/**
 * Every entry shares the upper sixteen bits 0x7f03, while ConfigResources, StringResources and
 * StyleResources use 0x7f05, 0x7f0c and 0x7f0e, so no value here equals a value in those tables.
 */
public final class LayoutResources {
    /**
     * The 24 abc_ entries take the first slots, 0x7f030000 through 0x7f030017;
     * abc_action_bar_decor comes before its _include and _overlay variants because it is a prefix
     * of both.
     */
    public static final int abc_action_bar_decor = 0x7f030000;
    public static final int abc_action_bar_decor_include = 0x7f030001;
    public static final int abc_action_bar_decor_overlay = 0x7f030002;
    public static final int abc_action_bar_home = 0x7f030003;
    public static final int abc_action_bar_tab = 0x7f030004;
    public static final int abc_action_bar_tabbar = 0x7f030005;
    public static final int abc_action_bar_title_item = 0x7f030006;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030007;
    public static final int abc_action_menu_item_layout = 0x7f030008;
    public static final int abc_action_menu_layout = 0x7f030009;
    public static final int abc_action_mode_bar = 0x7f03000a;
    public static final int abc_action_mode_close_item = 0x7f03000b;
    public static final int abc_activity_chooser_view = 0x7f03000c;
    public static final int abc_activity_chooser_view_include = 0x7f03000d;
    public static final int abc_activity_chooser_view_list_item = 0x7f03000e;
    public static final int abc_expanded_menu_layout = 0x7f03000f;
    public static final int abc_list_menu_item_checkbox = 0x7f030010;
    public static final int abc_list_menu_item_icon = 0x7f030011;
    public static final int abc_list_menu_item_layout = 0x7f030012;
    public static final int abc_list_menu_item_radio = 0x7f030013;
    public static final int abc_popup_menu_item_layout = 0x7f030014;
    public static final int abc_screen = 0x7f030015;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
    public static final int abc_search_view = 0x7f030017;
    /**
     * The 63 activity_ entries follow at 0x7f030018 through 0x7f030056, the largest group in the
     * table.
     */
    public static final int activity_aboutus = 0x7f030018;
    public static final int activity_addnum_ott = 0x7f030019;
    public static final int activity_amap = 0x7f03001a;
    /**
     * activity_ask_doc_detail precedes activity_askdoc_detail_ott because underscore (0x5f) sorts
     * before d, so these names fall into two runs, 0x7f03001b to 0x7f03001d and 0x7f03001e to
     * 0x7f030023.
     */
    public static final int activity_ask_doc_detail = 0x7f03001b;
    public static final int activity_ask_doc_new_ott = 0x7f03001c;
    public static final int activity_ask_doctor = 0x7f03001d;
    public static final int activity_askdoc_detail_ott = 0x7f03001e;
    public static final int activity_askdoc_ott = 0x7f03001f;
    public static final int activity_askdoc_payment = 0x7f030020;
    public static final int activity_askdoc_recharge = 0x7f030021;
    public static final int activity_askdoc_select_time = 0x7f030022;
    public static final int activity_askdoc_telephone = 0x7f030023;
    public static final int activity_audio_play_ott = 0x7f030024;
    public static final int activity_avatar = 0x7f030025;
    public static final int activity_call = 0x7f030026;
    public static final int activity_cc_video_fullscreen = 0x7f030027;
    public static final int activity_chart_ott = 0x7f030028;
    public static final int activity_choujiang_ott = 0x7f030029;
    public static final int activity_commodity_detail_ott = 0x7f03002a;
    public static final int activity_deparment_default = 0x7f03002b;
    public static final int activity_department = 0x7f03002c;
    public static final int activity_devices_ott = 0x7f03002d;
    public static final int activity_disease_detail = 0x7f03002e;
    public static final int activity_disease_pager_detail = 0x7f03002f;
    public static final int activity_disease_possible = 0x7f030030;
    public static final int activity_diseases = 0x7f030031;
    public static final int activity_family_about = 0x7f030032;
    public static final int activity_family_account = 0x7f030033;
    public static final int activity_family_account_bind = 0x7f030034;
    public static final int activity_family_account_bind_success = 0x7f030035;
    public static final int activity_family_account_paypment = 0x7f030036;
    public static final int activity_family_ott = 0x7f030037;
    public static final int activity_family_secretary = 0x7f030038;
    public static final int activity_fullscreen_video = 0x7f030039;
    public static final int activity_homepage = 0x7f03003a;
    public static final int activity_left_tab_bar = 0x7f03003b;
    public static final int activity_lottery = 0x7f03003c;
    /**
     * Five distinct names begin with activity_main, from activity_main at 0x7f03003d to
     * activity_main_ott at 0x7f030041; digits sort before underscore, which is why activity_main1
     * and activity_main2 come before activity_main_layout.
     */
    public static final int activity_main = 0x7f03003d;
    public static final int activity_main1 = 0x7f03003e;
    public static final int activity_main2 = 0x7f03003f;
    public static final int activity_main_layout = 0x7f030040;
    public static final int activity_main_ott = 0x7f030041;
    public static final int activity_mall_ott = 0x7f030042;
    public static final int activity_medicine_ott = 0x7f030043;
    public static final int activity_news_ott = 0x7f030044;
    public static final int activity_newslist_ott = 0x7f030045;
    public static final int activity_payment_record = 0x7f030046;
    public static final int activity_phone_ask_pay = 0x7f030047;
    public static final int activity_pic_detail_ott = 0x7f030048;
    public static final int activity_plan = 0x7f030049;
    public static final int activity_search_result = 0x7f03004a;
    public static final int activity_symptoms = 0x7f03004b;
    /**
     * The four activity_test names follow the same ordering: the bare name, then
     * activity_test_choise_ott, then testscrollview and the two testself names, since underscore
     * sorts before s and c sorts before e.
     */
    public static final int activity_test = 0x7f03004c;
    public static final int activity_test_choise_ott = 0x7f03004d;
    public static final int activity_testscrollview = 0x7f03004e;
    public static final int activity_testself_choise_letv_ott = 0x7f03004f;
    public static final int activity_testself_choise_ott = 0x7f030050;
    public static final int activity_topic_choise_ott = 0x7f030051;
    public static final int activity_video = 0x7f030052;
    public static final int activity_video_coocaa = 0x7f030053;
    public static final int activity_videolist_ott = 0x7f030054;
    public static final int activity_webview_ott = 0x7f030055;
    public static final int activity_welcome = 0x7f030056;
    /**
     * bander_item_webimageview, at 0x7f030057, is the only name starting with b and sits between
     * the activity_ and cell_ groups.
     */
    public static final int bander_item_webimageview = 0x7f030057;
    /**
     * The 15 cell_ entries use 0x7f030058 through 0x7f030066.
     */
    public static final int cell_clinics_list = 0x7f030058;
    public static final int cell_department_sub = 0x7f030059;
    public static final int cell_disease_detail_pager = 0x7f03005a;
    public static final int cell_disease_name = 0x7f03005b;
    public static final int cell_doctor_info = 0x7f03005c;
    public static final int cell_flipper_view = 0x7f03005d;
    public static final int cell_grouped_listview_title = 0x7f03005e;
    /**
     * cell_grouped_lisview_middle comes after cell_grouped_listview_title because, in the second
     * word, t (0x74) sorts before v (0x76) at the fourth letter.
     */
    public static final int cell_grouped_lisview_middle = 0x7f03005f;
    public static final int cell_home_avatar = 0x7f030060;
    public static final int cell_list_index = 0x7f030061;
    public static final int cell_message_home = 0x7f030062;
    public static final int cell_nearby_hospital = 0x7f030063;
    public static final int cell_payment_record = 0x7f030064;
    public static final int cell_poi_info = 0x7f030065;
    public static final int cell_wheel_text = 0x7f030066;
    public static final int city_item = 0x7f030067;
    public static final int commodity_detail_item = 0x7f030068;
    public static final int commodity_item = 0x7f030069;
    /**
     * The three device_ entries, 0x7f03006a to 0x7f03006c, put the two pressure_history names
     * ahead of device_top_container.
     */
    public static final int device_pressure_history_container = 0x7f03006a;
    public static final int device_pressure_history_item = 0x7f03006b;
    public static final int device_top_container = 0x7f03006c;
    /**
     * The 16 dialog_ entries run from 0x7f03006d to 0x7f03007c; dialog_plan precedes
     * dialog_play_exit because n sorts before y.
     */
    public static final int dialog_addnum = 0x7f03006d;
    public static final int dialog_alert = 0x7f03006e;
    public static final int dialog_city = 0x7f03006f;
    public static final int dialog_coin_finish_task = 0x7f030070;
    public static final int dialog_devices = 0x7f030071;
    public static final int dialog_download_progress = 0x7f030072;
    public static final int dialog_lottery_result = 0x7f030073;
    public static final int dialog_message = 0x7f030074;
    public static final int dialog_network = 0x7f030075;
    public static final int dialog_numbind = 0x7f030076;
    public static final int dialog_payresult = 0x7f030077;
    public static final int dialog_plan = 0x7f030078;
    public static final int dialog_play_exit = 0x7f030079;
    public static final int dialog_qrcode = 0x7f03007a;
    public static final int dialog_service_regular = 0x7f03007b;
    public static final int dialog_video_talk_exit = 0x7f03007c;
    /**
     * doc_detail_left and doc_detail_right come before doctor_item_view because underscore sorts
     * before t, which gives 0x7f03007d, 0x7f03007e and 0x7f03007f.
     */
    public static final int doc_detail_left = 0x7f03007d;
    public static final int doc_detail_right = 0x7f03007e;
    public static final int doctor_item_view = 0x7f03007f;
    public static final int empty_view = 0x7f030080;
    public static final int family_image_guide = 0x7f030081;
    /**
     * The 10 fragment_ entries span 0x7f030082 through 0x7f03008b.
     */
    public static final int fragment_clinic_list = 0x7f030082;
    public static final int fragment_department_grid = 0x7f030083;
    public static final int fragment_disease = 0x7f030084;
    public static final int fragment_doctor_list = 0x7f030085;
    public static final int fragment_doctor_list_pages = 0x7f030086;
    public static final int fragment_family = 0x7f030087;
    public static final int fragment_flipper = 0x7f030088;
    public static final int fragment_nearby = 0x7f030089;
    public static final int fragment_string = 0x7f03008a;
    public static final int fragment_tv_loading = 0x7f03008b;
    public static final int good_detail_choise_item = 0x7f03008c;
    public static final int guess_you_like_item = 0x7f03008d;
    /**
     * head_view and head_view_new are separate constants with adjacent values, 0x7f03008e and
     * 0x7f03008f, as are layout_lucky_draw_item and layout_lucky_draw_view further down.
     */
    public static final int head_view = 0x7f03008e;
    public static final int head_view_new = 0x7f03008f;
    public static final int home = 0x7f030090;
    public static final int image_item = 0x7f030091;
    public static final int item_view = 0x7f030092;
    public static final int layout_loading_view = 0x7f030093;
    public static final int layout_lucky_draw_item = 0x7f030094;
    public static final int layout_lucky_draw_view = 0x7f030095;
    /**
     * left_tab_view is followed by five left_tab_view_item_ entries, one per suffix, at 0x7f030096
     * through 0x7f03009b.
     */
    public static final int left_tab_view = 0x7f030096;
    public static final int left_tab_view_item_darkgreen = 0x7f030097;
    public static final int left_tab_view_item_green = 0x7f030098;
    public static final int left_tab_view_item_orange = 0x7f030099;
    public static final int left_tab_view_item_purple = 0x7f03009a;
    public static final int left_tab_view_item_red = 0x7f03009b;
    public static final int main_bottom_item = 0x7f03009c;
    public static final int my_viewpager = 0x7f03009d;
    /**
     * new_item (0x7f03009e) comes before news_first and news_view because underscore sorts before
     * s.
     */
    public static final int new_item = 0x7f03009e;
    public static final int news_first = 0x7f03009f;
    public static final int news_view = 0x7f0300a0;
    public static final int player_controll_widget = 0x7f0300a1;
    public static final int question_item = 0x7f0300a2;
    /**
     * recommand_item, recommand_item_large and recommend_item are three separate values,
     * 0x7f0300a3 to 0x7f0300a5; the two recommand names come first because a sorts before e.
     */
    public static final int recommand_item = 0x7f0300a3;
    public static final int recommand_item_large = 0x7f0300a4;
    public static final int recommend_item = 0x7f0300a5;
    public static final int reservation_dialog = 0x7f0300a6;
    /**
     * The nine right_ entries run from 0x7f0300a7 through 0x7f0300af: seven right_container names,
     * then right_scrollview and right_scrollview_3.
     */
    public static final int right_container = 0x7f0300a7;
    public static final int right_container_addnum = 0x7f0300a8;
    public static final int right_container_doc = 0x7f0300a9;
    public static final int right_container_mall = 0x7f0300aa;
    public static final int right_container_new = 0x7f0300ab;
    public static final int right_container_pic = 0x7f0300ac;
    public static final int right_container_test = 0x7f0300ad;
    public static final int right_scrollview = 0x7f0300ae;
    public static final int right_scrollview_3 = 0x7f0300af;
    public static final int support_simple_spinner_dropdown_item = 0x7f0300b0;
    /**
     * The seven tab_ entries take 0x7f0300b1 to 0x7f0300b7, with the four tab_item_ names first.
     */
    public static final int tab_item_chronic = 0x7f0300b1;
    public static final int tab_item_fitness = 0x7f0300b2;
    public static final int tab_item_mom = 0x7f0300b3;
    public static final int tab_item_video = 0x7f0300b4;
    public static final int tab_main = 0x7f0300b5;
    public static final int tab_most = 0x7f0300b6;
    public static final int tab_tools = 0x7f0300b7;
    /**
     * The test_ names occupy 0x7f0300b8 to 0x7f0300bb, and the top and topic names 0x7f0300bc to
     * 0x7f0300c0; top_item precedes every topic_ name because underscore sorts before i.
     */
    public static final int test_item = 0x7f0300b8;
    public static final int test_item_view = 0x7f0300b9;
    public static final int test_layout = 0x7f0300ba;
    public static final int test_list_view = 0x7f0300bb;
    public static final int top_item = 0x7f0300bc;
    public static final int topic_choise_item = 0x7f0300bd;
    public static final int topic_intruduce_view = 0x7f0300be;
    public static final int topic_item = 0x7f0300bf;
    public static final int topic_result_view = 0x7f0300c0;
    public static final int video_item = 0x7f0300c1;
    /**
     * The final 15 view_ entries fill 0x7f0300c2 through 0x7f0300d0, the highest value in the
     * table, so a new name sorting after view_tab_channel_item would take 0x7f0300d1 if the
     * one-step pattern is kept.
     */
    public static final int view_ask_doctor = 0x7f0300c2;
    public static final int view_dept_doctor_list = 0x7f0300c3;
    public static final int view_disease_detail = 0x7f0300c4;
    /**
     * The six view_disease_possibility_ suffixes have distinct values 0x7f0300c5 to 0x7f0300ca in
     * name order (large, larger, largest, middle, small, smaller); view_disease_possible_1 to _3
     * follow at 0x7f0300cb to 0x7f0300cd because i sorts before l.
     */
    public static final int view_disease_possibility_large = 0x7f0300c5;
    public static final int view_disease_possibility_larger = 0x7f0300c6;
    public static final int view_disease_possibility_largest = 0x7f0300c7;
    public static final int view_disease_possibility_middle = 0x7f0300c8;
    public static final int view_disease_possibility_small = 0x7f0300c9;
    public static final int view_disease_possibility_smaller = 0x7f0300ca;
    public static final int view_disease_possible_1 = 0x7f0300cb;
    public static final int view_disease_possible_2 = 0x7f0300cc;
    public static final int view_disease_possible_3 = 0x7f0300cd;
    public static final int view_main_bottom_item = 0x7f0300ce;
    public static final int view_tab_bar = 0x7f0300cf;
    public static final int view_tab_channel_item = 0x7f0300d0;
}
