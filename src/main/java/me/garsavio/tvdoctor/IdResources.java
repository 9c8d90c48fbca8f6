/*
 * Defines 786 named int constants and nothing else: no methods, no mutable state and no order of
 * calls to respect. Code elsewhere reads a value by qualified name, such as IdResources.title.
 * Each initializer is a compile-time constant, so the Java compiler copies the number into every
 * class that names it. A changed value here therefore reaches a caller only when that caller is
 * recompiled too. Names run roughly alphabetically while values do not, so two values that are
 * next to each other in number usually sit far apart in the listing.
 */
package me.garsavio.tvdoctor;

/**
 * The final modifier blocks subclassing. No constructor is declared, so the implicit public one
 * remains and new IdResources() compiles, though such an instance carries nothing because every
 * member is static.
 */
public final class IdResources {
	/**
	 * Because these fields are constant expressions, they can serve as switch case labels. A
	 * switch that listed two of them holding the same number would fail to compile with a
	 * duplicate-label error.
	 */
	static public final int about_textview_version = 2131296348;
	static public final int account = 2131296561;
	static public final int account_head = 2131296562;
	static public final int account_title_tv = 2131296502;
	/**
	 * Around this value sit action_bar_root 2131296306, action_bar_container 2131296307,
	 * action_context_bar 2131296309, split_action_bar 2131296310, action_bar_overlay_layout
	 * 2131296311 and top_action_bar 2131296312. Name order and number order disagree even inside
	 * one prefix.
	 */
	static public final int action_bar = 2131296308;
	static public final int action_bar_activity_content = 2131296298;
	static public final int action_bar_container = 2131296307;
	static public final int action_bar_overlay_layout = 2131296311;
	static public final int action_bar_root = 2131296306;
	/**
	 * The subtitle value, 2131296315, is one more than action_bar_title's 2131296314, although
	 * subtitle is listed first.
	 */
	static public final int action_bar_subtitle = 2131296315;
	static public final int action_bar_title = 2131296314;
	static public final int action_context_bar = 2131296309;
	static public final int action_menu_divider = 2131296299;
	static public final int action_menu_presenter = 2131296300;
	static public final int action_mode_bar = 2131296329;
	static public final int action_mode_bar_stub = 2131296328;
	static public final int action_mode_close_button = 2131296316;
	/**
	 * This is the largest value in the class. With normal at 2131296256 as the smallest, the span
	 * is 2131297041 − 2131296256 = 785, so 786 integers lie from the lowest to the highest value.
	 * That matches the 786 constants declared, so any value a new constant takes inside this span
	 * equals one an existing constant already holds.
	 */
	static public final int action_settings = 2131297041;
	static public final int activity_chooser_view_content = 2131296317;
	/**
	 * alignBounds 2131296267 and alignMargins 2131296268 directly precede top at 2131296269, which
	 * opens the run of placement names described further down at center.
	 */
	static public final int alignBounds = 2131296267;
	static public final int alignMargins = 2131296268;
	/**
	 * This value sits in a short run with never 2131296288, ifRoom 2131296289, withText 2131296291
	 * and collapseActionView 2131296292, all scattered alphabetically through the file. Here they
	 * are plain numbers with no behavior attached.
	 */
	static public final int always = 2131296290;
	static public final int answer_main = 2131296449;
	/**
	 * arraw_down 2131296927 and arraw_up 2131296926 are separate constants from arrow_down
	 * 2131296596 and arrow_up 2131296701. Swapping one spelling for the other still compiles but
	 * yields a different number.
	 */
	static public final int arraw_down = 2131296927;
	static public final int arraw_up = 2131296926;
	static public final int arrow_down = 2131296596;
	static public final int arrow_up = 2131296701;
	static public final int ask_bottom = 2131296778;
	static public final int ask_doc = 2131296729;
	static public final int ask_now = 2131296385;
	/**
	 * askdoc_chinese stands apart at 2131296645. The other askdoc constants form one block:
	 * askdoc_view_mask 2131297001, askdoc_layout_main 2131297002, then obstetrics, gynaecology,
	 * paediatrics, elder and psychology at 2131297003 through 2131297007 in that order.
	 */
	static public final int askdoc_chinese = 2131296645;
	static public final int askdoc_elder = 2131297006;
	static public final int askdoc_gynaecology = 2131297004;
	static public final int askdoc_layout_main = 2131297002;
	static public final int askdoc_obstetrics = 2131297003;
	static public final int askdoc_paediatrics = 2131297005;
	static public final int askdoc_psychology = 2131297007;
	static public final int askdoc_view_mask = 2131297001;
	/**
	 * The audio constants fill 2131296433 to 2131296441 without gaps: controller 433, play 434,
	 * back 435, forward 436, seekbar 437, bg 438, title 439, current_position 440 and
	 * total_position 441 (last three digits shown).
	 */
	static public final int audio_back = 2131296435;
	static public final int audio_bg = 2131296438;
	static public final int audio_controller = 2131296433;
	static public final int audio_current_position = 2131296440;
	static public final int audio_forward = 2131296436;
	static public final int audio_play = 2131296434;
	static public final int audio_seekbar = 2131296437;
	static public final int audio_title = 2131296439;
	static public final int audio_total_position = 2131296441;
	static public final int avatar_imageview_body = 2131296442;
	static public final int avatar_imageview_mask = 2131296443;
	/**
	 * avatar_tv_controll_content is 2131296445, one above avatar_tv_controll_title at 2131296444.
	 * Together with avatar_imageview_body 442 and mask 443 they make four consecutive values.
	 */
	static public final int avatar_tv_controll_content = 2131296445;
	static public final int avatar_tv_controll_title = 2131296444;
	static public final int avg_pressure_container = 2131296715;
	static public final int avg_pressure_key = 2131296716;
	/**
	 * Each blood-pressure group keeps the same numeric order of container, key, value and unit.
	 * For avg this is 2131296715, 716, 717 and 718, so unit is the highest even though its line
	 * comes before value here.
	 */
	static public final int avg_pressure_unit = 2131296718;
	static public final int avg_pressure_value = 2131296717;
	static public final int back_to_province = 2131296746;
	static public final int back_to_province_container = 2131296745;
	static public final int banner_image = 2131296866;
	static public final int banner_type = 2131296567;
	static public final int beginning = 2131296286;
	/**
	 * bg, bg_local (2131296450) and bg_remote (2131296448) share a prefix but have no numeric
	 * link; bg itself is 2131296871.
	 */
	static public final int bg = 2131296871;
    static public final int bg_local = 2131296450;
	static public final int bg_remote = 2131296448;
    static public final int big_container = 2131296563;
	static public final int bind_success_account_content = 2131296503;
	static public final int bind_success_left_content = 2131296505;
	static public final int bind_success_left_title = 2131296504;
	static public final int bind_success_recharge_button = 2131296506;
	static public final int bottom = 2131296270;
	/**
	 * bottom_01 to bottom_04 run consecutively from 2131296958 to 2131296961, so bottom_03 is
	 * bottom_01 plus 2. That offset holds only while the block stays unbroken.
	 */
	static public final int bottom_01 = 2131296958;
	static public final int bottom_02 = 2131296959;
	static public final int bottom_03 = 2131296960;
	static public final int bottom_04 = 2131296961;
	/**
	 * top_good 2131296939, center_good 2131296940 and bottom_good 2131296941 are consecutive in
	 * vertical order, not in name order.
	 */
	static public final int bottom_good = 2131296941;
	static public final int bottom_image = 2131296990;
	/**
	 * For each suffix the four corners take four consecutive values in the order top_left,
	 * top_right, bottom_left, bottom_right. With no suffix that is 2131296928 to 931, then _doc
	 * 932 to 935, _new 942 to 945, _image 946 to 949 and _test 950 to 953 (last three digits
	 * shown).
	 */
	static public final int bottom_left = 2131296930;
	static public final int bottom_left_doc = 2131296934;
	static public final int bottom_left_image = 2131296948;
	static public final int bottom_left_new = 2131296944;
	static public final int bottom_left_test = 2131296952;
	static public final int bottom_right = 2131296931;
	static public final int bottom_right_doc = 2131296935;
	static public final int bottom_right_image = 2131296949;
	static public final int bottom_right_new = 2131296945;
	static public final int bottom_right_test = 2131296953;
	static public final int btn_answer = 2131296452;
	static public final int btn_end = 2131296453;
	static public final int buy_btn = 2131296690;
	static public final int buy_camera = 2131296377;
    /**
     * call_text 2131296446 and call_main 447 open a run that continues with bg_remote 448,
     * answer_main 449, bg_local 450, time_count 451, btn_answer 452 and btn_end 453.
     */
    static public final int call_main = 2131296447;
    static public final int call_text = 2131296446;
    static public final int camera_info1 = 2131296357;
    static public final int camera_info2 = 2131296358;
    static public final int cc_video_iv_switch_icon = 2131296457;
    static public final int cc_video_progress_bar = 2131296456;
    /**
     * The cc_video constants are consecutive: rl_root 2131296454, sv_video 455, progress_bar 456,
     * iv_switch_icon 457 and tv_error 458. pressure_container follows at 459.
     */
    static public final int cc_video_rl_root = 2131296454;
    static public final int cc_video_sv_video = 2131296455;
    static public final int cc_video_tv_error = 2131296458;
    /**
     * cell_clinic_iv_icon 2131296646 and clinics_cell_textview_title 647 sit directly before
     * doctor_imageview_video 648 and the doctor name, title and hospital text values 649 to 651.
     * cell_flipper_root_ll 652 follows them.
     */
    static public final int cell_clinic_iv_icon = 2131296646;
    static public final int cell_flipper_root_ll = 2131296652;
    static public final int cell_grouped_listtitle_imageview_icon = 2131296654;
    static public final int cell_grouped_listtitle_textview_title = 2131296655;
    static public final int cell_grouped_listview_middle = 2131296656;
    static public final int cell_grouped_listview_title = 2131296653;
    static public final int cell_groupedlistview_layout_container = 2131296657;
    static public final int cell_message_content_ll = 2131296662;
    static public final int cell_message_content_tv = 2131296663;
    /**
     * cell_message_point (2131296660) lies between the title layout 659 and title text 661. The
     * content layout 662 and content text 663 come after, so point is not at the end of the group.
     */
    static public final int cell_message_point = 2131296660;
    static public final int cell_message_title_ll = 2131296659;
    static public final int cell_message_title_tv = 2131296661;
    static public final int cell_payment_cost_tv = 2131296669;
    static public final int cell_payment_portrait_iv = 2131296668;
    /**
     * cell_payment runs root_rl 2131296667, portrait_iv 668, cost_tv 669, tel_tv 670, time_tv 671.
     * The hospital name, logo and distance values 664 to 666 precede it.
     */
    static public final int cell_payment_root_rl = 2131296667;
    static public final int cell_payment_tel_tv = 2131296670;
    static public final int cell_payment_time_tv = 2131296671;
    static public final int cell_poi_title_tv = 2131296672;
    static public final int cell_possible_layout_root = 2131297012;
    /**
     * The placement names run unbroken from top 2131296269 through end 2131296282: bottom 270,
     * left 271, right 272, center_vertical 273, fill_vertical 274, center_horizontal 275,
     * fill_horizontal 276, center 277, fill 278, clip_vertical 279, clip_horizontal 280, start
     * 281.
     */
    static public final int center = 2131296277;
    static public final int center_good = 2131296940;
    static public final int center_horizontal = 2131296275;
    static public final int center_line = 2131296719;
    static public final int center_vertical = 2131296273;
    static public final int check_pay_result = 2131296795;
	/**
	 * checkbox 2131296325, shortcut 326 and radio 327 are consecutive. action_mode_bar_stub
	 * follows at 328.
	 */
	static public final int checkbox = 2131296325;
    static public final int checkbox_line1 = 2131296752;
    static public final int checkbox_line2 = 2131296761;
    /**
     * Province and city values form one unbroken run. It goes province_container 2131296740,
     * province_title 741, province_gridview 742, city_container 743, city_title 744,
     * back_to_province_container 745, back_to_province 746, city_line 747 and city_gridview 748.
     */
    static public final int city_container = 2131296743;
    static public final int city_gridview = 2131296748;
    static public final int city_icon = 2131296673;
    static public final int city_line = 2131296747;
    static public final int city_name = 2131296674;
    static public final int city_title = 2131296744;
    /**
     * clamp 2131296293, repeat 294 and mirror 295 are consecutive; dialog follows at 296.
     */
    static public final int clamp = 2131296293;
   	static public final int client_head = 2131296882;
    static public final int clinics_cell_textview_title = 2131296647;
    static public final int clip_horizontal = 2131296280;
    static public final int clip_vertical = 2131296279;
    static public final int code_image = 2131296794;
    static public final int coinfinishtask_tv_text = 2131296750;
    static public final int collapseActionView = 2131296292;
    /**
     * Each array constant sits one below its partner: norm_array 2131296682 and com_guige 683,
     * color_array 684 and com_color 685, num_array 686 and com_nums 687. num_selector 688,
     * good_num 689 and buy_btn 690 follow.
     */
    static public final int color_array = 2131296684;
    static public final int column_container = 2131296471;
    static public final int com_color = 2131296685;
    static public final int com_detail_name = 2131296675;
    static public final int com_detail_price = 2131296676;
    static public final int com_guige = 2131296683;
    static public final int com_image = 2131296691;
    static public final int com_name = 2131296692;
    static public final int com_nums = 2131296687;
    static public final int com_ori_price = 2131296677;
    static public final int com_qtime_name = 2131296697;
    static public final int com_qtime_value = 2131296698;
    static public final int com_unit = 2131296693;
    static public final int com_value = 2131296694;
    static public final int com_where_name = 2131296699;
    static public final int com_where_value = 2131296700;
    static public final int confirm = 2131296764;
    static public final int container = 2131296470;
    static public final int container_progress = 2131296900;
    static public final int content_container = 2131296783;
    static public final int control_view = 2131296639;
    static public final int coverflow = 2131296564;
    static public final int cpLogoImageView = 2131296642;
    static public final int current_city = 2131296937;
    static public final int current_city_value = 2131296938;
    static public final int default_activity_button = 2131296320;
    static public final int delete_pic = 2131296595;
    static public final int department_layout_container = 2131296482;
    static public final int depertment_tabbar = 2131296481;
    static public final int dept_default_ll_content = 2131296480;
    static public final int dept_default_tv_desc = 2131296479;
    static public final int dept_default_tv_title = 2131296478;
    static public final int desc = 2131296732;
    static public final int detail_body = 2131296379;
    static public final int detail_line1 = 2131296806;
    static public final int detail_line2 = 2131296811;
    static public final int detail_line3 = 2131296816;
    /**
     * device 2131296975, device_date 469, device_desc 473, device_guide 475, device_title 623 and
     * devices 581 are six unrelated numbers despite the shared stem.
     */
    static public final int device = 2131296975;
    static public final int device_date = 2131296469;
    static public final int device_desc = 2131296473;
    static public final int device_guide = 2131296475;
    static public final int device_title = 2131296623;
    static public final int devices = 2131296581;
    static public final int dialog = 2131296296;
    /**
     * The alert dialog values run title 2131296734, title divider 735, content 736, buttons layout
     * 737, left 738 and right 739. dialog_alert_number_input stands apart at 777.
     */
    static public final int dialog_alert_layout_buttons = 2131296737;
    static public final int dialog_alert_number_input = 2131296777;
    static public final int dialog_alert_textview_content = 2131296736;
    static public final int dialog_alert_textview_left = 2131296738;
    static public final int dialog_alert_textview_right = 2131296739;
    static public final int dialog_alert_textview_title = 2131296734;
    static public final int dialog_alert_v_title_divider = 2131296735;
    static public final int dialog_doc_container = 2131296784;
    static public final int dialog_message_content_ll = 2131296775;
    static public final int dialog_message_content_sv = 2131296774;
    static public final int dialog_message_title_tv = 2131296772;
    static public final int dialog_message_tv_empty = 2131296773;
    static public final int dialog_progress_textview_title = 2131296765;
    /**
     * The service dialog values run tv_title 2131296796, sv_content 797, ll_content 798 and
     * iv_down_arrow 799. exit_confirm 800 and exit_cancle 801 come directly after.
     */
    static public final int dialog_service_iv_down_arrow = 2131296799;
    static public final int dialog_service_ll_content = 2131296798;
    static public final int dialog_service_sv_content = 2131296797;
    static public final int dialog_service_tv_title = 2131296796;
    static public final int dialog_textview_content = 2131296776;
    static public final int dis_title = 2131296883;
    static public final int disableHome = 2131296264;
    static public final int disease_detail_iv_arrow = 2131297011;
    static public final int disease_detail_ll_left_bar = 2131296486;
    static public final int disease_detail_sv_content = 2131297008;
    static public final int disease_detail_tv_content = 2131297010;
    static public final int disease_detail_tv_title = 2131297009;
    static public final int disease_detail_vp_content = 2131296487;
    static public final int disease_grid = 2131296834;
    static public final int disease_imageview_left = 2131296494;
    static public final int disease_imageview_right = 2131296495;
    static public final int disease_pager_tv_title = 2131296485;
    static public final int disease_possible_4_vertical = 2131297025;
    static public final int disease_possible_arc_possibility = 2131297014;
    /**
     * The layout indexes do not track the numbers. layout_0 2131297019, layout_1 2131297018 and
     * layout_2 2131297017 descend, then layout_3 jumps to 2131297023 and layout_4 to 2131297026,
     * so no offset from layout_0 yields the others.
     */
    static public final int disease_possible_layout_0 = 2131297019;
    static public final int disease_possible_layout_1 = 2131297018;
    static public final int disease_possible_layout_2 = 2131297017;
    static public final int disease_possible_layout_3 = 2131297023;
    static public final int disease_possible_layout_4 = 2131297026;
    static public final int disease_possible_loading = 2131296491;
    static public final int disease_possible_sample_count = 2131297016;
    static public final int disease_possible_textview_count = 2131297015;
    static public final int disease_possible_textview_title = 2131297013;
    static public final int disease_possible_view_large = 2131297020;
    static public final int disease_possible_view_mask = 2131297028;
    /**
     * The small views also skip values: small_1 2131297021, small_2 2131297022, small_3 2131297024
     * and small_4 2131297027, with layout_3, 4_vertical and layout_4 filling the gaps.
     */
    static public final int disease_possible_view_small_1 = 2131297021;
    static public final int disease_possible_view_small_2 = 2131297022;
    static public final int disease_possible_view_small_3 = 2131297024;
    static public final int disease_possible_view_small_4 = 2131297027;
    static public final int disease_viewpager = 2131296493;
    static public final int diseases_layout_content = 2131296490;
    static public final int diseases_layout_index = 2131296492;
    static public final int diseases_textview_title = 2131296489;
    static public final int diseases_textview_title_deleted = 2131296488;
    static public final int doc_bg = 2131296601;
    static public final int doc_clinic = 2131296362;
    /**
     * doc_container 2131296360 opens a run of doc_name 361, doc_clinic 362, doc_title 363,
     * right_body 364, doc_point 365, doc_point_value 366, doc_hospital 367 and doc_desc 368.
     * doc_desc_container sits just before at 359.
     */
    static public final int doc_container = 2131296360;
	static public final int doc_desc = 2131296368;
	static public final int doc_desc_container = 2131296359;
	static public final int doc_desc_detail_content = 2131296822;
	static public final int doc_detail = 2131296968;
	static public final int doc_detail_desc = 2131296382;
	static public final int doc_detail_fl_video_content = 2131296426;
	static public final int doc_detail_hospital = 2131296805;
	static public final int doc_detail_image = 2131296802;
	static public final int doc_detail_intro = 2131296384;
	static public final int doc_detail_iv_play = 2131296428;
	/**
	 * doc_detail_line1 2131296381 and doc_detail_line2 383 bracket doc_detail_desc 382. The
	 * doc_line1 to doc_line3 values are a separate block at 2131296954 to 956.
	 */
	static public final int doc_detail_line1 = 2131296381;
	static public final int doc_detail_line2 = 2131296383;
	static public final int doc_detail_name = 2131296803;
	static public final int doc_detail_title = 2131296804;
	static public final int doc_detail_tv_busy = 2131296432;
	static public final int doc_detail_tv_desc = 2131296431;
	static public final int doc_detail_tv_doc_title = 2131296429;
	static public final int doc_detail_tv_doctor_content = 2131296399;
	static public final int doc_detail_tv_hospital = 2131296430;
	static public final int doc_detail_tv_start_tel = 2131296411;
	static public final int doc_detail_tv_tel_content = 2131296404;
	static public final int doc_detail_tv_title = 2131296425;
	static public final int doc_head = 2131296605;
	static public final int doc_hospital = 2131296367;
	static public final int doc_image = 2131296380;
	static public final int doc_item_line = 2131296824;
	/**
	 * Three key/value pairs sit back to back, each key one below its value: doc 2131296916/917,
	 * time 918/919 and value_key/value_value 920/921. yuan_value follows at 922.
	 */
	static public final int doc_key = 2131296916;
	static public final int doc_line = 2131296603;
    static public final int doc_line1 = 2131296954;
    static public final int doc_line2 = 2131296955;
    static public final int doc_line3 = 2131296956;
	static public final int doc_name = 2131296361;
	static public final int doc_name_container = 2131296823;
	static public final int doc_point = 2131296365;
	static public final int doc_point_value = 2131296366;
	static public final int doc_price = 2131296730;
	static public final int doc_title = 2131296363;
	static public final int doc_value = 2131296917;
	static public final int doctor_imageview_video = 2131296648;
	static public final int doctor_textview_hospital = 2131296651;
	static public final int doctor_textview_name = 2131296649;
	static public final int doctor_textview_title = 2131296650;
	static public final int doctors_list_viewpager = 2131296835;
	static public final int dropdown = 2131296297;
	/**
	 * editText 2131296499 and editText2 500 follow imageView 497 and imageView2 498. textButton
	 * comes next at 501.
	 */
	static public final int editText = 2131296499;
	static public final int editText2 = 2131296500;
	static public final int edit_query = 2131296336;
	static public final int empty_view = 2131296825;
	static public final int end = 2131296282;
	/**
	 * error_message (2131296869) and error_msg (2131296792) are distinct values; either name
	 * compiles, but each gives its own number.
	 */
	static public final int error_message = 2131296869;
    static public final int error_msg = 2131296792;
	static public final int exit = 2131296787;
    /**
     * exit_cancle is 2131296801 and exit_confirm 2131296800, so the confirm value is the lower
     * one.
     */
    static public final int exit_cancle = 2131296801;
    static public final int exit_confirm = 2131296800;
	static public final int expand_activities_button = 2131296318;
	static public final int expanded_menu = 2131296324;
    static public final int family_guide = 2131296512;
    static public final int family_layout_grid = 2131296839;
    static public final int family_layout_left_part = 2131296496;
    static public final int fill = 2131296278;
    static public final int fill_horizontal = 2131296276;
    static public final int fill_vertical = 2131296274;
    /**
     * The flipper values run tv_title 2131296828, layout_content 829, iv_arrow_left 830, viewpager
     * 831, iv_arrow_right 832 and loadingview 833. The viewpager sits between the two arrows.
     */
    static public final int flipper_iv_arrow_left = 2131296830;
    static public final int flipper_iv_arrow_right = 2131296832;
    static public final int flipper_layout_content = 2131296829;
    static public final int flipper_loadingview = 2131296833;
    static public final int flipper_tv_title = 2131296828;
    static public final int flipper_viewpager = 2131296831;
    static public final int focus_image = 2131296565;
    static public final int focus_mask = 2131296547;
    static public final int focus_title = 2131296566;
    static public final int fragment_loading = 2131296392;
    static public final int fragment_string_textview_content = 2131296843;
    static public final int fucker = 2131296615;
    static public final int full_screen_tv_error = 2131296520;
    static public final int fw_array = 2131296815;
    static public final int fw_high = 2131296814;
    static public final int fw_point = 2131296812;
    static public final int fw_value = 2131296813;
    /**
     * Logo and title come in adjacent pairs with the logo first: main 2131296849/850, mom 851/852,
     * health 853/854 and g 855/856. title1 follows at 857.
     */
    static public final int g_logo = 2131296855;
    static public final int g_title = 2131296856;
    static public final int good_line = 2131296696;
    static public final int good_num = 2131296689;
    static public final int goods = 2131296620;
    static public final int gray = 2131296865;
    /**
     * guess_you_like1 to guess_you_like3 are consecutive, 2131296788 to 790.
     */
    static public final int guess_you_like1 = 2131296788;
    static public final int guess_you_like2 = 2131296789;
    static public final int guess_you_like3 = 2131296790;
    static public final int guild_wx = 2131296513;
    static public final int hdjp = 2131296552;
    static public final int hdjp_container = 2131296551;
    /**
     * Each container sits one below its item for hdsm (549/550) and hdjp (551/552). hdmd_container
     * 553 and hdmd 556 are three apart, with luck_text 554 and luck_text_default 555 between them.
     */
    static public final int hdmd = 2131296556;
    static public final int hdmd_container = 2131296553;
    static public final int hdsm = 2131296550;
    static public final int hdsm_container = 2131296549;
    static public final int head_image = 2131296353;
    static public final int head_view = 2131296558;
    static public final int health = 2131296583;
    static public final int health_logo = 2131296853;
    static public final int health_test_self = 2131296627;
    static public final int health_title = 2131296854;
    /**
     * The high group keeps the container, key, value, unit order at 2131296707 to 710. The low
     * group follows at 711 to 714 and avg at 715 to 718, giving twelve consecutive values.
     */
    static public final int high_pressure_container = 2131296707;
    static public final int high_pressure_key = 2131296708;
    static public final int high_pressure_unit = 2131296710;
    static public final int high_pressure_value = 2131296709;
	static public final int home = 2131296301;
	/**
	 * homeAsUp 2131296261 belongs to a run from normal 256 through disableHome 264, while home
	 * itself is 2131296301. The run goes listMode 257, tabMode 258, useLogo 259, showHome 260,
	 * showTitle 262, showCustom 263.
	 */
	static public final int homeAsUp = 2131296261;
    static public final int home_button = 2131296862;
	static public final int home_imageview_msg = 2131296522;
	static public final int home_imageview_user = 2131296524;
	static public final int home_iv_badge = 2131296525;
	static public final int home_iv_video_preview = 2131296530;
	static public final int home_layout_askdoc = 2131296523;
    static public final int home_layout_avatar = 2131296536;
    static public final int home_layout_content = 2131296528;
	/**
	 * home_layout_family (2131296395) lies far from home_layout_family_big 544, _text 545 and
	 * _below 546.
	 */
	static public final int home_layout_family = 2131296395;
    static public final int home_layout_family_below = 2131296546;
    static public final int home_layout_family_big = 2131296544;
    static public final int home_layout_family_text = 2131296545;
    static public final int home_layout_footer = 2131296527;
    static public final int home_layout_grid = 2131296534;
	static public final int home_layout_header = 2131296521;
    /**
     * From home_layout_hospital 2131296535 the home values interleave: avatar 536, hospital_big
     * 537, pharmacy 538, hospital_text 539, hospital_below 540, then pharmacy_big, _text and
     * _below at 541 to 543.
     */
    static public final int home_layout_hospital = 2131296535;
    static public final int home_layout_hospital_below = 2131296540;
    static public final int home_layout_hospital_big = 2131296537;
    static public final int home_layout_hospital_text = 2131296539;
    static public final int home_layout_pharmacy = 2131296538;
    static public final int home_layout_pharmacy_below = 2131296543;
    static public final int home_layout_pharmacy_big = 2131296541;
    static public final int home_layout_pharmacy_text = 2131296542;
	static public final int home_layout_shadow = 2131296658;
	static public final int home_layout_video = 2131296427;
    static public final int home_ll_video = 2131296529;
    static public final int home_recommend = 2131296859;
    static public final int home_recommend_name = 2131296860;
    static public final int home_textview_doctor_desc = 2131296533;
	static public final int home_textview_familyid = 2131296526;
    static public final int home_tv_video_hint = 2131296532;
    static public final int home_video_start_iv = 2131296531;
    /**
     * horizontal 2131296265 and vertical 266 are adjacent. alignBounds follows at 267.
     */
    static public final int horizontal = 2131296265;
    static public final int horizontal_line = 2131296369;
    static public final int hospital = 2131296786;
    static public final int hospital_imageview_logo = 2131296665;
    static public final int hospital_textview_distance = 2131296666;
    static public final int hospital_textview_name = 2131296664;
	static public final int icon = 2131296322;
	static public final int iconfinishtask_content = 2131296749;
	static public final int ifRoom = 2131296289;
	static public final int image = 2131296319;
    static public final int image1 = 2131296973;
    static public final int image2 = 2131296974;
    /**
     * image1 2131296973 and image2 974 are adjacent, but image3 is 976 because device holds 975.
     */
    static public final int image3 = 2131296976;
	static public final int imageAD = 2131296507;
    static public final int imageView = 2131296497;
    static public final int imageView2 = 2131296498;
    static public final int image_item_bg = 2131296863;
    static public final int image_test = 2131296628;
    static public final int image_water = 2131296864;
	static public final int info_container = 2131296355;
	static public final int item_bg = 2131296912;
	static public final int item_icon = 2131296913;
	static public final int item_logo = 2131297029;
	static public final int item_title = 2131297032;
	static public final int iv_lucky_draw_item = 2131296870;
	static public final int js_array = 2131296820;
	static public final int js_high = 2131296819;
	static public final int js_point = 2131296817;
	static public final int js_value = 2131296818;
	static public final int layer_top_bg = 2131296861;
    static public final int layout_loading_progress = 2131296868;
    /**
     * The eight lucky-draw views run consecutively from 2131296873 to 880, so view_5 equals view_1
     * plus 4, giving 2131296877. lottery_start sits just below at 872 and left_container just
     * above at 881.
     */
    static public final int ld_lucky_draw_view_1 = 2131296873;
    static public final int ld_lucky_draw_view_2 = 2131296874;
    static public final int ld_lucky_draw_view_3 = 2131296875;
    static public final int ld_lucky_draw_view_4 = 2131296876;
    static public final int ld_lucky_draw_view_5 = 2131296877;
    static public final int ld_lucky_draw_view_6 = 2131296878;
    static public final int ld_lucky_draw_view_7 = 2131296879;
    static public final int ld_lucky_draw_view_8 = 2131296880;
	static public final int left = 2131296271;
    static public final int left_arrow = 2131297030;
	static public final int left_arrow_down = 2131296349;
	static public final int left_container = 2131296881;
	static public final int left_container_bottom = 2131296966;
	static public final int left_content = 2131296630;
	static public final int left_icon = 2131296331;
	static public final int left_image = 2131296356;
    static public final int left_part = 2131296388;
    static public final int left_part_family = 2131296511;
    static public final int left_part_mall = 2131296584;
    static public final int left_part_new = 2131296588;
    static public final int left_title = 2131296629;
    static public final int lightPoint = 2131296643;
    static public final int line = 2131296371;
    /**
     * line_1 2131296678 and line_2 681 enclose line_first 679 and line_second 680. line alone is
     * 371 and line_dialog 751.
     */
    static public final int line_1 = 2131296678;
    static public final int line_2 = 2131296681;
    static public final int line_dialog = 2131296751;
    static public final int line_first = 2131296679;
    static public final int line_second = 2131296680;
	static public final int linearLayout = 2131296408;
	static public final int linearLayout1 = 2131296637;
	static public final int listMode = 2131296257;
	static public final int list_item = 2131296321;
	static public final int listview = 2131296350;
    static public final int load_layout = 2131296844;
    static public final int loading = 2131296587;
    static public final int loadingImageView = 2131296640;
    static public final int loadingLayOut = 2131296636;
    static public final int loading_fail = 2131296845;
    /**
     * loading_layout 2131296387, loadingLayOut 636, load_layout 844 and layout_loading_progress
     * 868 are four separate constants. The names differ only in case or word order, so a swap
     * compiles silently.
     */
    static public final int loading_layout = 2131296387;
    static public final int loading_progress = 2131296836;
	static public final int loading_tip = 2131296846;
	static public final int loading_view_progress = 2131296302;
	static public final int loading_view_textview_hint = 2131296303;
	static public final int location = 2131296936;
	static public final int logo = 2131296559;
	static public final int look_all = 2131296599;
	static public final int lottery_con_container = 2131296767;
	static public final int lottery_desc = 2131296769;
	static public final int lottery_image = 2131296768;
	static public final int lottery_right = 2131296548;
	static public final int lottery_start = 2131296872;
	/**
	 * The low group has the same layout as high and avg: container 2131296711, key 712, value 713,
	 * unit 714.
	 */
	static public final int low_pressure_container = 2131296711;
	static public final int low_pressure_key = 2131296712;
	static public final int low_pressure_unit = 2131296714;
	static public final int low_pressure_value = 2131296713;
	static public final int luck_draw = 2131296477;
	static public final int luck_text = 2131296554;
	static public final int luck_text_default = 2131296555;
	static public final int mQrcode1 = 2131296827;
	/**
	 * main_01 to main_04 run from 2131296616 to 619. main_left_part 614 sits just below, with one
	 * value between, and goods comes directly after at 620.
	 */
	static public final int main_01 = 2131296616;
	static public final int main_02 = 2131296617;
	static public final int main_03 = 2131296618;
	static public final int main_04 = 2131296619;
    static public final int main_item = 2131296963;
    static public final int main_item_chronic = 2131296957;
    static public final int main_item_fitness = 2131296962;
    static public final int main_layout = 2131296578;
    static public final int main_left_part = 2131296614;
	static public final int main_logo = 2131296849;
	static public final int main_page_tab_content = 2131296557;
    static public final int main_tab_content = 2131296484;
	static public final int main_tabbar = 2131296378;
    static public final int main_title = 2131296850;
    static public final int mall = 2131296977;
	static public final int map_layout_title = 2131296351;
	static public final int map_view = 2131296352;
	static public final int market = 2131296580;
	static public final int market_desc = 2131296622;
	static public final int market_title = 2131296621;
	static public final int match_parent = 2131296283;
	static public final int medicine = 2131296582;
	static public final int medicine_bg = 2131296585;
	static public final int message = 2131296638;
	static public final int middle = 2131296287;
	static public final int mirror = 2131296295;
	static public final int mom_logo = 2131296851;
	static public final int mom_title = 2131296852;
	/**
	 * most_1 to most_4 are consecutive, 2131296969 to 972, just after name 967 and doc_detail 968.
	 */
	static public final int most_1 = 2131296969;
    static public final int most_2 = 2131296970;
    static public final int most_3 = 2131296971;
    static public final int most_4 = 2131296972;
    static public final int name = 2131296967;
    static public final int nearby_fragment_rl_map_layout = 2131296841;
    static public final int nearby_fragment_tvpager_pois = 2131296842;
	static public final int nearby_root_layout = 2131296840;
	static public final int never = 2131296288;
	static public final int new_icon = 2131296894;
    static public final int new_image = 2131296897;
    /**
     * Here the news item values sit: new_item_bg 2131296891, new_item_title 892, new_water 893,
     * new_icon 894, news_head_view 895, new_title 896, new_image 897, news_content 898,
     * news_content_text 899.
     */
    static public final int new_item_bg = 2131296891;
    static public final int new_item_title = 2131296892;
    static public final int new_layout = 2131296586;
    static public final int new_title = 2131296896;
    static public final int new_water = 2131296893;
	static public final int news = 2131296569;
    static public final int news_content = 2131296898;
    static public final int news_content_text = 2131296899;
    static public final int news_head_view = 2131296895;
    static public final int no_change_container = 2131296770;
    static public final int none = 2131296285;
    static public final int norm_array = 2131296682;
    static public final int normal = 2131296256;
    static public final int normalLayOut = 2131296635;
    static public final int num_array = 2131296686;
    static public final int num_selector = 2131296688;
    static public final int number = 2131296571;
	static public final int ori_value = 2131296695;
	static public final int pager = 2131296577;
	static public final int pager_container = 2131296579;
	static public final int pager_indicator = 2131296838;
	static public final int phone_now = 2131296375;
	static public final int phone_pay_iv_pay_image = 2131296590;
	static public final int phone_pay_ll_account = 2131296589;
	static public final int phone_pay_ll_content = 2131296393;
    static public final int phone_pay_rl_pay_info = 2131296593;
	static public final int phone_pay_tv_cost_content = 2131296401;
	static public final int phone_pay_tv_cost_tag = 2131296400;
	static public final int phone_pay_tv_guide = 2131296394;
	static public final int phone_pay_tv_hint = 2131296591;
	static public final int phone_pay_tv_pay_complete = 2131296592;
	static public final int phone_pay_tv_period_content = 2131296403;
	static public final int phone_pay_tv_period_tag = 2131296402;
	static public final int phone_pay_tv_submit = 2131296405;
	static public final int phone_pay_tv_time_content = 2131296397;
	static public final int phone_price = 2131296372;
	static public final int phone_reservation = 2131296376;
    static public final int pic_image = 2131296594;
    static public final int plan_title = 2131296780;
    static public final int player_controll = 2131296901;
    /**
     * point_1 to point_5 run consecutively from 2131296886 to 890, so point_n equals 2131296885 +
     * n. points itself holds 885.
     */
    static public final int point_1 = 2131296886;
    static public final int point_2 = 2131296887;
    static public final int point_3 = 2131296888;
    static public final int point_4 = 2131296889;
    static public final int point_5 = 2131296890;
    static public final int points = 2131296885;
    /**
     * Pressure and sugar share one layout: container, arrow, today, history. Pressure takes
     * 2131296459 to 462 and sugar 463 to 466, so each sugar value is its pressure partner plus 4.
     */
    static public final int pressure_arrow = 2131296460;
	static public final int pressure_avg_name = 2131296726;
	static public final int pressure_avg_unit = 2131296728;
	static public final int pressure_avg_value = 2131296727;
	static public final int pressure_container = 2131296459;
	static public final int pressure_date = 2131296706;
	/**
	 * These values run name, value, unit: high 2131296720 to 722, low 723 to 725, avg 726 to 728.
	 * center_line 719 sits before them all.
	 */
	static public final int pressure_high_name = 2131296720;
	static public final int pressure_high_unit = 2131296722;
	static public final int pressure_high_value = 2131296721;
	static public final int pressure_history = 2131296462;
    static public final int pressure_history_container = 2131296474;
    static public final int pressure_low_name = 2131296723;
	static public final int pressure_low_unit = 2131296725;
	static public final int pressure_low_value = 2131296724;
	/**
	 * pressure_record_1 to _4 are consecutive, 2131296702 to 705. pressure_date follows at 706.
	 */
	static public final int pressure_record_1 = 2131296702;
	static public final int pressure_record_2 = 2131296703;
	static public final int pressure_record_3 = 2131296704;
	static public final int pressure_record_4 = 2131296705;
    static public final int pressure_today = 2131296461;
    static public final int pressure_today_container = 2131296468;
    static public final int progress = 2131296884;
	static public final int progress_circular = 2131296334;
	static public final int progress_container = 2131296791;
	static public final int progress_horizontal = 2131296335;
	static public final int progressbar = 2131296766;
	static public final int province_container = 2131296740;
	static public final int province_gridview = 2131296742;
	static public final int province_title = 2131296741;
	static public final int qa = 2131296570;
	static public final int qrcode = 2131296731;
	static public final int qrcode_bg = 2131296826;
	static public final int qrcode_title = 2131296793;
	static public final int qt = 2131296763;
	static public final int qt_container = 2131296762;
	static public final int question = 2131296908;
    static public final int question_test = 2131296624;
    static public final int radio = 2131296327;
    static public final int reason_key = 2131296781;
    static public final int reason_value = 2131296782;
    static public final int rechage_tv_finish = 2131296510;
    /**
     * recharge_ll_qrcode 2131296508 and recharge_iv_qrcode 509 sit directly before
     * rechage_tv_finish 510, which keeps that spelling. recharge_tv_account 396 and
     * recharge_tv_balance 398 sit elsewhere.
     */
    static public final int recharge_iv_qrcode = 2131296509;
    static public final int recharge_ll_qrcode = 2131296508;
    static public final int recharge_tv_account = 2131296396;
    static public final int recharge_tv_balance = 2131296398;
    static public final int recommend_img = 2131296914;
    static public final int recommend_title = 2131296915;
	static public final int repeat = 2131296294;
	static public final int request_answer = 2131296998;
	static public final int reservation = 2131296386;
    static public final int result_text = 2131296779;
	static public final int right = 2131296272;
    static public final int right_arrow = 2131297031;
	static public final int right_body = 2131296364;
	static public final int right_container = 2131296332;
	static public final int right_content = 2131296626;
	static public final int right_icon = 2131296333;
    static public final int right_part = 2131296986;
	static public final int right_title = 2131296625;
	static public final int right_top_logo = 2131296910;
    static public final int rootLayout = 2131296858;
    static public final int scroll = 2131296999;
    static public final int scrollview = 2131296389;
	static public final int search_badge = 2131296338;
	/**
	 * The search values run unbroken from edit_query 2131296336 to search_voice_btn 347. The order
	 * is bar 337, badge 338, button 339, edit_frame 340, mag_icon 341, plate 342, src_text 343,
	 * close_btn 344, submit_area 345, go_btn 346.
	 */
	static public final int search_bar = 2131296337;
	static public final int search_button = 2131296339;
	static public final int search_close_btn = 2131296344;
	static public final int search_edit_frame = 2131296340;
	static public final int search_go_btn = 2131296346;
    static public final int search_layout_index = 2131296606;
    static public final int search_mag_icon = 2131296341;
	static public final int search_plate = 2131296342;
    static public final int search_prograssbar = 2131296610;
    static public final int search_src_text = 2131296343;
    static public final int search_textview_subtitle = 2131296608;
    static public final int search_textview_title = 2131296607;
    static public final int search_viewpager = 2131296609;
	static public final int search_voice_btn = 2131296347;
    static public final int secretary_iv_garsavio_download_qrcode = 2131296515;
    static public final int secretary_iv_weixin_qrcode = 2131296514;
	static public final int section = 2131296785;
    static public final int seekbar_bg = 2131296902;
    static public final int seekbar_widget = 2131296905;
    /**
     * select_time_tv_title 2131296390 and select_time_tv_info 391 are apart from the rest. The
     * other select_time values run from ll_content 412 through iv_service_regular 424.
     */
    static public final int select_time_et_phone_content = 2131296421;
    static public final int select_time_iv_service_regular = 2131296424;
    static public final int select_time_ll_button = 2131296423;
    static public final int select_time_ll_content = 2131296412;
    static public final int select_time_tv_cost_content = 2131296418;
    static public final int select_time_tv_cost_tag = 2131296417;
    static public final int select_time_tv_doctor_content = 2131296416;
    static public final int select_time_tv_doctor_tag = 2131296415;
    static public final int select_time_tv_guide = 2131296413;
    static public final int select_time_tv_info = 2131296391;
    static public final int select_time_tv_period_tag = 2131296419;
    static public final int select_time_tv_phone_label = 2131296420;
    static public final int select_time_tv_submit = 2131296422;
    static public final int select_time_tv_title = 2131296390;
    static public final int select_time_tvtimepicker_time = 2131296414;
	static public final int shortcut = 2131296326;
	static public final int showCustom = 2131296263;
	static public final int showHome = 2131296260;
	static public final int showTitle = 2131296262;
	static public final int split_action_bar = 2131296310;
	static public final int start = 2131296281;
    static public final int start_answer = 2131296995;
    static public final int stop = 2131296476;
	static public final int submit_area = 2131296345;
    static public final int sugar_arrow = 2131296464;
    static public final int sugar_container = 2131296463;
    static public final int sugar_history = 2131296466;
    static public final int sugar_today = 2131296465;
    static public final int symptoms_imageview_left = 2131296612;
    static public final int symptoms_imageview_right = 2131296613;
    static public final int symptoms_viewpager = 2131296611;
	static public final int tabMode = 2131296258;
    static public final int tab_bg_image = 2131296964;
    static public final int tab_channel_item_image = 2131297040;
    static public final int tab_content = 2131296837;
    /**
     * The tabbar values run view_mask 2131297033, layout_main 034, askdoc 035, avatar 036,
     * hospital 037, pharmacy 038 and family 039. pharmacy is numbered after hospital, unlike the
     * name order.
     */
    static public final int tabbar_layout_main = 2131297034;
    static public final int tabbar_relativelayout_askdoc = 2131297035;
    static public final int tabbar_relativelayout_avatar = 2131297036;
    static public final int tabbar_relativelayout_family = 2131297039;
    static public final int tabbar_relativelayout_hospital = 2131297037;
    static public final int tabbar_relativelayout_pharmacy = 2131297038;
	static public final int tabbar_view_mask = 2131297033;
	static public final int tabhost_activity_root = 2131296483;
	/**
	 * tag_first 2131296304 and tag_second 305 are adjacent.
	 */
	static public final int tag_first = 2131296304;
	static public final int tag_second = 2131296305;
    static public final int tel_ask = 2131296821;
    static public final int test = 2131296472;
    static public final int test_item_bg = 2131296982;
    static public final int test_item_title = 2131296983;
    static public final int test_result = 2131297000;
    static public final int test_water = 2131296984;
    static public final int text = 2131296733;
	/**
	 * The digit in the name does not track the value. text1 is 2131296354, while text2 to text6
	 * run consecutively from 572 to 576.
	 */
	static public final int text1 = 2131296354;
	static public final int text2 = 2131296572;
	static public final int text3 = 2131296573;
	static public final int text4 = 2131296574;
	static public final int text5 = 2131296575;
	static public final int text6 = 2131296576;
	static public final int textButton = 2131296501;
	/**
	 * The textView numbers do not order the values: textView21 2131296406, textView22 407,
	 * textView6 409, textView10 410, with linearLayout at 408.
	 */
	static public final int textView10 = 2131296410;
	static public final int textView21 = 2131296406;
	static public final int textView22 = 2131296407;
	static public final int textView6 = 2131296409;
	static public final int text_container = 2131296602;
	static public final int time_count = 2131296451;
	static public final int time_key = 2131296918;
	/**
	 * time_selector 2131296923, timecount_selector 924 and timing_selector 925 are consecutive,
	 * followed by arraw_up 926 and arraw_down 927.
	 */
	static public final int time_selector = 2131296923;
	static public final int time_value = 2131296919;
	static public final int timecount_selector = 2131296924;
	static public final int timing_selector = 2131296925;
	/**
	 * title is 2131296323 and title1 is 857; the trailing digit marks a separate constant, not an
	 * offset.
	 */
	static public final int title = 2131296323;
    static public final int title1 = 2131296857;
    static public final int title_container = 2131296330;
    /**
     * Three groups, tj, fw and js, follow the same pattern of point, value, high and array, each
     * opened by a detail_line value. detail_line1 2131296806 is followed by tj 807 to 810,
     * detail_line2 811 by fw 812 to 815, and detail_line3 816 by js 817 to 820.
     */
    static public final int tj_array = 2131296810;
    static public final int tj_high = 2131296809;
    static public final int tj_point = 2131296807;
    static public final int tj_value = 2131296808;
    /**
     * tools_01 to tools_04 run from 2131296978 to 981, just after mall at 977.
     */
    static public final int tools_01 = 2131296978;
    static public final int tools_02 = 2131296979;
    static public final int tools_03 = 2131296980;
    static public final int tools_04 = 2131296981;
	static public final int top = 2131296269;
	static public final int top_action_bar = 2131296312;
    static public final int top_container = 2131296987;
    static public final int top_good = 2131296939;
    static public final int top_image = 2131296988;
	static public final int top_left = 2131296928;
	static public final int top_left_doc = 2131296932;
    static public final int top_left_image = 2131296946;
    static public final int top_left_new = 2131296942;
    static public final int top_left_test = 2131296950;
	static public final int top_right = 2131296929;
	static public final int top_right_doc = 2131296933;
    static public final int top_right_image = 2131296947;
    static public final int top_right_new = 2131296943;
    static public final int top_right_test = 2131296951;
    static public final int top_title = 2131296989;
	/**
	 * The topic values run topic_choise_text 2131296991, topic_choise_img 992,
	 * topic_intruduce_title 993, topic_intruduce_desc 994, start_answer 995, topic_no 996,
	 * topic_title 997, request_answer 998 and scroll 999. The run ends with test_result at
	 * 2131297000.
	 */
	static public final int topic_choise_img = 2131296992;
	static public final int topic_choise_text = 2131296991;
	static public final int topic_content = 2131296631;
	static public final int topic_introduce = 2131296632;
	static public final int topic_intruduce_desc = 2131296994;
	static public final int topic_intruduce_title = 2131296993;
	static public final int topic_no = 2131296996;
	static public final int topic_result = 2131296633;
	static public final int topic_title = 2131296997;
	static public final int try_again_container = 2131296771;
	static public final int tv = 2131296867;
	static public final int txy = 2131296760;
	static public final int txy_container = 2131296759;
    static public final int tzc = 2131296756;
    static public final int tzc_container = 2131296755;
    static public final int up = 2131296313;
	static public final int useLogo = 2131296259;
	static public final int user_id = 2131296467;
	static public final int value_key = 2131296920;
	static public final int value_value = 2131296921;
	static public final int vertical = 2131296266;
	static public final int video = 2131296568;
	static public final int videoNameTextView = 2131296641;
	/**
	 * The player values run unbroken from container_progress 2131296900 through volume_view 907.
	 * The order is player_controll 901, seekbar_bg 902, video_album_pic 903, video_time 904,
	 * seekbar_widget 905, video_last_play_time 906.
	 */
	static public final int video_album_pic = 2131296903;
    static public final int video_bg = 2131296847;
    static public final int video_container = 2131296600;
    static public final int video_item_bg = 2131296909;
    static public final int video_item_title = 2131296911;
	static public final int video_last_play_time = 2131296906;
	static public final int video_logo = 2131296604;
	static public final int video_now = 2131296373;
	static public final int video_play = 2131296965;
	/**
	 * Price, now and reservation interleave for video and phone. video_price is 2131296370,
	 * phone_price 372, video_now 373, video_reservation 374, phone_now 375 and phone_reservation
	 * 376, with line at 371.
	 */
	static public final int video_price = 2131296370;
    static public final int video_progress_bar = 2131296518;
	static public final int video_reservation = 2131296374;
    /**
     * video_root_rl 2131296516, video_surface_sv 517, video_progress_bar 518 and video_start_iv
     * 519 are consecutive. full_screen_tv_error follows at 520.
     */
    static public final int video_root_rl = 2131296516;
    static public final int video_start_iv = 2131296519;
	static public final int video_surface_sv = 2131296517;
	static public final int video_surface_view = 2131296634;
	static public final int video_time = 2131296904;
	static public final int video_title = 2131296848;
	static public final int video_water = 2131296985;
	static public final int volume_view = 2131296907;
	static public final int webview = 2131296644;
	static public final int withText = 2131296291;
	static public final int wrap_content = 2131296284;
	static public final int xiaomi_logo = 2131296560;
	/**
	 * Container and item alternate with the container one lower: xyj 753/754, tzc 755/756, xty
	 * 757/758, txy 759/760 and qt 762/763. checkbox_line1 752 and checkbox_line2 761 bracket this
	 * run.
	 */
	static public final int xty = 2131296758;
	static public final int xty_container = 2131296757;
	static public final int xyj = 2131296754;
    static public final int xyj_container = 2131296753;
    static public final int yuan_value = 2131296922;
    /**
     * zz_key 2131296597 and zz_value 598 are adjacent, between arrow_down 596 and look_all 599.
     */
    static public final int zz_key = 2131296597;
	static public final int zz_value = 2131296598;
}
