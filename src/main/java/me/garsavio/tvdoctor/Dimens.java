/*
 * Holds a flat table of named int constants in one final class, with no methods, no instance state
 * and no behaviour of its own; other code reads the fields directly by name. All 576 fields are
 * public static final int set from literals, so each is a compile-time constant that javac copies
 * into any class using it, and a changed value reaches those callers only after they are
 * recompiled. The values are large positive ints that mostly rise by one per field from
 * 2131361792. They follow one alphabetical run of names, then a second run that starts again at
 * activity_main_tab_dp, then a short tail.
 */
package me.garsavio.tvdoctor;

/**
 * Declaring the class final blocks subclassing. With no constructor written, Java adds a public
 * no-argument one, so instances can be created, but they carry nothing because every field is
 * static. Fields are read as Dimens.name. Because each is a constant variable, it is also legal as
 * a switch case label, and two fields sharing a value would then be a compile error in that
 * switch, so hand edits to the literals must keep them distinct.
 */
public final class Dimens {
    /**
     * This is the first and lowest value. For the first 22 fields, through
     * alert_dialog_button_horizontal_height, each value is 2131361792 plus the field's zero-based
     * position. For example, activity_vertical_margin, the 20th field at position 19, is
     * 2131361792 + 19 = 2131361811.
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
    /**
     * Field names are case-sensitive, so abc_config_prefDialogWidth must be written with its
     * capitals. weather_line_StrokeWidth, my_loaction_marginBottom and
     * network_err_txt_padding_leftRight use the same mixed style and must likewise be referenced
     * exactly as they stand.
     */
    public static final int abc_config_prefDialogWidth = 2131361801;
    public static final int abc_dropdownitem_icon_width = 2131361802;
    public static final int abc_dropdownitem_text_padding_left = 2131361803;
    public static final int abc_dropdownitem_text_padding_right = 2131361804;
    public static final int abc_panel_menu_list_width = 2131361805;
    public static final int abc_search_view_preferred_width = 2131361806;
    public static final int abc_search_view_text_min_width = 2131361807;
    /**
     * actionbar_button_height and actionbar_height, at 2131361808 and 2131361809, are fields of
     * their own. They are not part of the abc_action_bar_ names above, and the abc_ names end one
     * value earlier with abc_search_view_text_min_width at 2131361807.
     */
    public static final int actionbar_button_height = 2131361808;
    public static final int actionbar_height = 2131361809;
    public static final int activity_horizontal_margin = 2131361810;
    public static final int activity_vertical_margin = 2131361811;
    public static final int alert_dialog_button_height = 2131361812;
    public static final int alert_dialog_button_horizontal_height = 2131361813;
    /**
     * This field is declared before ask_detail_btn_marleft but holds the larger value, 2131361815
     * against 2131361814. Here the values follow alphabetical name order, not declaration order.
     * Moving the lines changes nothing, but swapping the two literals would silently exchange what
     * each name means to its users.
     */
    public static final int badge_corner_radius = 2131361815;
    public static final int ask_detail_btn_marleft = 2131361814;
    /**
     * The one-per-field rise resumes here: bkg_corner_radius, at 2131361816, is one above
     * badge_corner_radius, right after the inverted pair.
     */
    public static final int bkg_corner_radius = 2131361816;
    public static final int bkg_stroke = 2131361817;
    public static final int bkg_stroke_strong = 2131361818;
    /**
     * This is the same inversion as the pair above. button_width is declared first, yet its
     * 2131361820 is one above button_height's 2131361819, which matches the alphabetical order of
     * height before width.
     */
    public static final int button_width = 2131361820;
    public static final int button_height = 2131361819;
    /**
     * Callers must reference this name exactly as spelled, defalut_wheeler_width. It is separate
     * from default_wheeler_cell_width and default_wheeler_hour_width a few lines below, each of
     * which has its own value.
     */
    public static final int defalut_wheeler_width = 2131361821;
    public static final int default_gap = 2131361822;
    public static final int default_left_bar_width = 2131361823;
    public static final int default_tab_height = 2131361824;
    public static final int default_wheeler_cell_width = 2131361825;
    public static final int default_wheeler_hour_width = 2131361826;
    public static final int device_text_size = 2131361827;
    public static final int dialog_exit_item_margin_top = 2131361828;
    public static final int doc_detail_desc_size = 2131361829;
    public static final int doc_detail_info_size = 2131361830;
    public static final int doc_detail_title_size = 2131361831;
    public static final int doc_headview_margin = 2131361832;
    public static final int doc_headview_martop = 2131361833;
    public static final int doc_hospital_size = 2131361834;
    public static final int doc_item_height = 2131361835;
    public static final int doc_item_margin_top = 2131361836;
    public static final int doc_item_margin_top_2 = 2131361837;
    public static final int doc_item_width = 2131361838;
    public static final int doc_name_size = 2131361839;
    public static final int doc_title_size = 2131361840;
    public static final int doc_tjzs_text_size = 2131361841;
    public static final int doc_tjzs_value_size = 2131361842;
    /**
     * Its partner doctor_image_horizontal_height is not next to it but in the second run at
     * 2131362135. This width and that height therefore differ by 292 rather than by one, so
     * neighbouring positions cannot be relied on to find a matching pair.
     */
    public static final int doctor_image_horizontal_widht = 2131361843;
    /**
     * The portrait sizes come as five height/width pairs: huge, large, larger, normal and small.
     * Each pair takes two adjacent values with height first; for example, huge is 2131361844 and
     * 2131361845, and small is 2131361852 and 2131361853.
     */
    public static final int doctor_portrait_huge_height = 2131361844;
    public static final int doctor_portrait_huge_width = 2131361845;
    public static final int doctor_portrait_large_height = 2131361846;
    public static final int doctor_portrait_large_width = 2131361847;
    public static final int doctor_portrait_larger_height = 2131361848;
    public static final int doctor_portrait_larger_width = 2131361849;
    public static final int doctor_portrait_normal_height = 2131361850;
    public static final int doctor_portrait_normal_width = 2131361851;
    public static final int doctor_portrait_small_height = 2131361852;
    public static final int doctor_portrait_small_width = 2131361853;
    /**
     * doctor_video_common_width is not beside this height. It sits in the second run at
     * 2131362138, 284 above this field's 2131361854.
     */
    public static final int doctor_video_common_height = 2131361854;
    public static final int faimily_cell_radius = 2131361855;
    public static final int goods_common_text_size = 2131361856;
    public static final int goods_detail_image_width = 2131361857;
    public static final int goods_detail_text_size = 2131361858;
    /**
     * goods_dis_value_size and goods_dis_value_text_size are separate fields at 2131361859 and
     * 2131361860. The same split exists for goods_name_size and goods_name_text_size, and for
     * goods_ori_value_size and goods_ori_value_text_size. Picking the wrong member of one of these
     * pairs compiles without complaint.
     */
    public static final int goods_dis_value_size = 2131361859;
    public static final int goods_dis_value_text_size = 2131361860;
    public static final int goods_image_width = 2131361861;
    public static final int goods_item_height = 2131361862;
    public static final int goods_item_width = 2131361863;
    /**
     * The number in a name such as goods_margin_top_20 is only part of the identifier; this field
     * holds 2131361864. Its siblings goods_margin_top, goods_margin_top1, goods_margin_top_15 and
     * goods_margin_top_21 appear much later, at 2131362158 through 2131362161.
     */
    public static final int goods_margin_top_20 = 2131361864;
    public static final int goods_name_size = 2131361865;
    public static final int goods_name_text_size = 2131361866;
    public static final int goods_ori_value_size = 2131361867;
    public static final int goods_ori_value_text_size = 2131361868;
    public static final int grouped_list_cell_height = 2131361869;
    public static final int grouped_list_cell_left_padding = 2131361870;
    public static final int grouped_list_cell_right_padding = 2131361871;
    public static final int grouped_list_title_height = 2131361872;
    public static final int home_cell_radius = 2131361873;
    public static final int home_cell_stroke_width = 2131361874;
    public static final int home_menu_margin_left = 2131361875;
    public static final int home_menu_margin_top = 2131361876;
    public static final int index_layout_height = 2131361877;
    public static final int item_bottom_height = 2131361878;
    public static final int item_bottom_text_size = 2131361879;
    /**
     * The left_ names sort as plain text across the underscore. So left_bottom_height precedes
     * left_center_height, the left_tab_bar_ group lands between left_part_width and
     * left_text_size, and left_width at 2131361897 comes last, after left_top_width.
     */
    public static final int left_bottom_height = 2131361880;
    public static final int left_center_height = 2131361881;
    public static final int left_center_width = 2131361882;
    public static final int left_item_height = 2131361883;
    public static final int left_part_item_height = 2131361884;
    public static final int left_part_width = 2131361885;
    public static final int left_tab_bar_tab_drawable_padding = 2131361886;
    public static final int left_tab_bar_tab_height = 2131361887;
    public static final int left_tab_bar_tab_margin_left = 2131361888;
    public static final int left_tab_bar_tab_margin_right = 2131361889;
    public static final int left_tab_bar_tab_margin_top = 2131361890;
    public static final int left_tab_bar_title_font_size = 2131361891;
    public static final int left_tab_bar_title_height = 2131361892;
    public static final int left_tab_bar_title_margin_left = 2131361893;
    public static final int left_text_size = 2131361894;
    public static final int left_top_height = 2131361895;
    public static final int left_top_width = 2131361896;
    public static final int left_width = 2131361897;
    public static final int loading_view_text_margin = 2131361898;
    public static final int logo_margintop = 2131361899;
    /**
     * main_bottm_margintop is distinct from main_bottom_margintop at 2131362212 and from
     * main_bottom_margin_top at 2131362211, both in the second run. The three differ only in
     * spelling, so a caller gets whichever value belongs to the exact name it writes.
     */
    public static final int main_bottm_margintop = 2131361900;
    public static final int main_bottom_height = 2131361901;
    public static final int main_bottom_marginleft = 2131361902;
    public static final int main_bottom_width = 2131361903;
    public static final int main_logo_height = 2131361904;
    public static final int main_logo_width = 2131361905;
    public static final int main_right_bottom_margintop = 2131361906;
    public static final int main_right_center_margintop = 2131361907;
    public static final int main_right_marginleft = 2131361908;
    public static final int main_right_top_margintop = 2131361909;
    public static final int main_top_height = 2131361910;
    /**
     * The marginN fields sort as text, not as numbers. margin10 through margin15 therefore precede
     * margin2, and margin440 sits between margin44 and margin48. The values follow that text
     * order, from margin0 at 2131361911 to margin8 at 2131361928, so the digits in a name say
     * nothing about its value.
     */
    public static final int margin0 = 2131361911;
    public static final int margin1 = 2131361912;
    public static final int margin10 = 2131361913;
    public static final int margin12 = 2131361914;
    public static final int margin14 = 2131361915;
    public static final int margin15 = 2131361916;
    public static final int margin2 = 2131361917;
    public static final int margin20 = 2131361918;
    public static final int margin25 = 2131361919;
    public static final int margin3 = 2131361920;
    public static final int margin30 = 2131361921;
    public static final int margin40 = 2131361922;
    public static final int margin44 = 2131361923;
    public static final int margin440 = 2131361924;
    public static final int margin48 = 2131361925;
    public static final int margin5 = 2131361926;
    public static final int margin6 = 2131361927;
    public static final int margin8 = 2131361928;
    public static final int mask_view_shadow_padding = 2131361929;
    public static final int modifypsw_edittext_padding_bottom = 2131361930;
    public static final int modifypsw_edittext_padding_left = 2131361931;
    public static final int modifypsw_edittext_padding_right = 2131361932;
    public static final int modifypsw_edittext_padding_top = 2131361933;
    public static final int my_loaction_marginBottom = 2131361934;
    public static final int network_err_image_margin = 2131361935;
    public static final int network_err_txt_padding_bottom = 2131361936;
    public static final int network_err_txt_padding_leftRight = 2131361937;
    public static final int new_martop = 2131361938;
    /**
     * These twelve padding_ names, from padding_common at 2131361939 to padding_tiny at
     * 2131361950, are in alphabetical order, so their order says nothing about relative size.
     * padding_medium and padding_middle are separate fields one value apart.
     */
    public static final int padding_common = 2131361939;
    public static final int padding_huge = 2131361940;
    public static final int padding_large = 2131361941;
    public static final int padding_medium = 2131361942;
    public static final int padding_middle = 2131361943;
    public static final int padding_min = 2131361944;
    public static final int padding_moderate = 2131361945;
    public static final int padding_normal = 2131361946;
    public static final int padding_petite = 2131361947;
    public static final int padding_small = 2131361948;
    public static final int padding_smaller = 2131361949;
    public static final int padding_tiny = 2131361950;
    public static final int qa_detail_doc_name_size = 2131361951;
    public static final int qa_doc_head_size = 2131361952;
    public static final int qa_item_margintop = 2131361953;
    public static final int qa_reservation_dialog_title = 2131361954;
    public static final int qa_selector_width = 2131361955;
    public static final int qa_tjzs_margintop = 2131361956;
    /**
     * qrcode_pay_size and qrcode_size differ from qrcode_pay_btn_size at 2131362292 and from
     * dialog_add_num_qrcode_size at 2131362105 later in the table. Each name is its own field with
     * its own value.
     */
    public static final int qrcode_pay_size = 2131361957;
    public static final int qrcode_size = 2131361958;
    public static final int reservation_desc_height = 2131361959;
    public static final int reservation_desc_width = 2131361960;
    public static final int reservation_dialog_text_size = 2131361961;
    public static final int right_item_height = 2131361962;
    public static final int right_item_margin = 2131361963;
    public static final int right_item_width = 2131361964;
    public static final int right_margin_top = 2131361965;
    public static final int standard_gap = 2131361966;
    public static final int tabbar_button_padding_bottom = 2131361967;
    public static final int tabbar_button_padding_top = 2131361968;
    public static final int tabbar_color_bar_height = 2131361969;
    public static final int tabhost_title_margin_left = 2131361970;
    public static final int tabhost_title_margin_right = 2131361971;
    public static final int tabhost_title_padding = 2131361972;
    public static final int test_choise_desc_size = 2131361973;
    public static final int test_choise_height = 2131361974;
    public static final int test_choise_margin = 2131361975;
    public static final int test_choise_title = 2131361976;
    public static final int test_choise_width = 2131361977;
    public static final int test_desc_size = 2131361978;
    public static final int test_intro_margin = 2131361979;
    public static final int test_intro_title = 2131361980;
    public static final int test_left_no = 2131361981;
    public static final int test_option_size = 2131361982;
    public static final int test_topic_text_size = 2131361983;
    /**
     * These eleven text_ fields run alphabetically from text_huge at 2131361984 to text_vip_price
     * at 2131361994. text_larger precedes text_largest and text_smaller precedes text_smallest, so
     * their values are not in size order.
     */
    public static final int text_huge = 2131361984;
    public static final int text_large = 2131361985;
    public static final int text_larger = 2131361986;
    public static final int text_largest = 2131361987;
    public static final int text_mini = 2131361988;
    public static final int text_normal = 2131361989;
    public static final int text_small = 2131361990;
    public static final int text_smaller = 2131361991;
    public static final int text_smallest = 2131361992;
    public static final int text_tiny = 2131361993;
    public static final int text_vip_price = 2131361994;
    public static final int topic_item_height1 = 2131361995;
    public static final int topic_item_width = 2131361996;
    public static final int tv_title_margin_left = 2131361997;
    public static final int tv_title_margin_top = 2131361998;
    public static final int video_left_logo_marginleft = 2131361999;
    public static final int video_left_logo_width = 2131362000;
    public static final int viewpager_height = 2131362001;
    public static final int viewpager_width = 2131362002;
    public static final int weather_line_StrokeWidth = 2131362003;
    public static final int weather_point_radius = 2131362004;
    public static final int weather_text_margin_top = 2131362005;
    public static final int wheeler_cell_height = 2131362006;
    /**
     * width_dp05 and width_dp1 end the first alphabetical run. width_dp1, at 2131362008, is one
     * below activity_main_tab_dp, where the alphabet starts over.
     */
    public static final int width_dp05 = 2131362007;
    public static final int width_dp1 = 2131362008;
    /**
     * The alphabet restarts here but the numbering does not. activity_main_tab_dp takes
     * 2131362009, the next value after width_dp1, which is 217 above the table's first value of
     * 2131361792.
     */
    public static final int activity_main_tab_dp = 2131362009;
    public static final int add_num_margin_top = 2131362010;
    public static final int arrow_margin = 2131362011;
    public static final int ask_detail_hospital_margin_top = 2131362012;
    public static final int ask_dialog_margin_height = 2131362013;
    public static final int ask_dialog_margin_left = 2131362014;
    public static final int ask_doc_btn_height = 2131362015;
    public static final int ask_doc_btn_width = 2131362016;
    public static final int ask_doc_detail_btn_margin_left = 2131362017;
    public static final int ask_doc_detail_desc_margin_top = 2131362018;
    public static final int ask_doc_detail_height = 2131362019;
    public static final int ask_doc_dialog_height = 2131362020;
    public static final int ask_doc_dialog_width = 2131362021;
    public static final int ask_doc_line_margin_right = 2131362022;
    public static final int ask_doc_margin_left = 2131362023;
    public static final int ask_doc_name_size = 2131362024;
    public static final int ask_doc_normal_size = 2131362025;
    public static final int ask_select_input_width = 2131362026;
    public static final int audio_btn_small = 2131362027;
    public static final int audio_controller_height = 2131362028;
    public static final int audio_image_margin_top = 2131362029;
    public static final int audio_image_size = 2131362030;
    public static final int audio_play_size = 2131362031;
    public static final int audio_title_text_size = 2131362032;
    public static final int avatar_width = 2131362033;
    public static final int back_to_pro_text_size = 2131362034;
    public static final int bottom_item_margin_top = 2131362035;
    public static final int bottom_margin_left = 2131362036;
    public static final int bottom_margin_left1 = 2131362037;
    public static final int bottom_margin_left2 = 2131362038;
    public static final int bottom_margin_top = 2131362039;
    public static final int bottom_size = 2131362040;
    public static final int bottom_size1 = 2131362041;
    public static final int bottom_text_size = 2131362042;
    public static final int bottom_title_big = 2131362043;
    public static final int bottom_title_small = 2131362044;
    public static final int button_exit_height = 2131362045;
    public static final int button_exit_width = 2131362046;
    public static final int camera_container_height = 2131362047;
    public static final int camera_info_margin_top = 2131362048;
    public static final int camera_info_size = 2131362049;
    public static final int camera_logo_size = 2131362050;
    public static final int camera_text_margin_left = 2131362051;
    public static final int chart_column_text_size = 2131362052;
    public static final int chart_column_width = 2131362053;
    public static final int city_choise_title_size = 2131362054;
    public static final int city_dialog_margin_left = 2131362055;
    public static final int city_gridview_margin_left = 2131362056;
    public static final int city_icon_size = 2131362057;
    public static final int city_margin_left = 2131362058;
    public static final int city_text_size = 2131362059;
    public static final int clinic_list_icon_height = 2131362060;
    public static final int clinic_list_icon_width = 2131362061;
    public static final int clinic_list_padding_horizontal = 2131362062;
    public static final int clinic_list_padding_vertical = 2131362063;
    public static final int column_text_margin_bottom = 2131362064;
    public static final int column_text_margin_top = 2131362065;
    public static final int common_dialog_content_height = 2131362066;
    public static final int common_dialog_height = 2131362067;
    public static final int common_dialog_width = 2131362068;
    /**
     * cover_flow_margin_top, at 2131362069, sorts before coverflow_height, at 2131362070, because
     * an underscore precedes lowercase letters in character order. cover_flow_ and coverflow_ are
     * different prefixes, and main_coverflow_ and main_page_coverflow_ fields exist separately in
     * the main_ block.
     */
    public static final int cover_flow_margin_top = 2131362069;
    public static final int coverflow_height = 2131362070;
    public static final int coverflow_margin = 2131362071;
    public static final int coverflow_margin_left = 2131362072;
    public static final int coverflow_margin_top = 2131362073;
    public static final int coverflow_width = 2131362074;
    public static final int current_city_key = 2131362075;
    public static final int current_city_value = 2131362076;
    public static final int device_button_height = 2131362077;
    public static final int device_button_width = 2131362078;
    public static final int device_dialog_height = 2131362079;
    public static final int device_dialog_width = 2131362080;
    /**
     * device_dialog_width1, at 2131362081, is a separate field from device_dialog_width at
     * 2131362080, because the trailing digit is part of the name. bottom_margin_left1 and
     * bottom_size1 earlier in this run follow the same pattern.
     */
    public static final int device_dialog_width1 = 2131362081;
    public static final int device_left_height = 2131362082;
    public static final int device_margin_left = 2131362083;
    public static final int device_top_desc_size = 2131362084;
    public static final int device_top_height = 2131362085;
    public static final int device_top_margin_top = 2131362086;
    public static final int device_top_time = 2131362087;
    public static final int device_top_width = 2131362088;
    public static final int devices_choise_text_size = 2131362089;
    /**
     * The dialog_add_num_ block takes nineteen consecutive values, 2131362090 to 2131362108, in
     * text order. add_num_margin_top, near the start of this run at 2131362010, is not part of it
     * despite the shared words.
     */
    public static final int dialog_add_num_center_margin_top = 2131362090;
    public static final int dialog_add_num_desc_height = 2131362091;
    public static final int dialog_add_num_desc_margin_top = 2131362092;
    public static final int dialog_add_num_desc_size = 2131362093;
    public static final int dialog_add_num_doc_name = 2131362094;
    public static final int dialog_add_num_head_size = 2131362095;
    public static final int dialog_add_num_height = 2131362096;
    public static final int dialog_add_num_margin_top = 2131362097;
    public static final int dialog_add_num_mid_margin_left = 2131362098;
    public static final int dialog_add_num_mid_margin_top = 2131362099;
    public static final int dialog_add_num_mid_width = 2131362100;
    public static final int dialog_add_num_price_height = 2131362101;
    public static final int dialog_add_num_price_margin_top = 2131362102;
    public static final int dialog_add_num_price_size = 2131362103;
    public static final int dialog_add_num_price_width = 2131362104;
    public static final int dialog_add_num_qrcode_size = 2131362105;
    public static final int dialog_add_num_qrcode_text_margintop = 2131362106;
    public static final int dialog_add_num_title_size = 2131362107;
    public static final int dialog_add_num_width = 2131362108;
    public static final int dialog_add_price_margin_right = 2131362109;
    public static final int dialog_city_height = 2131362110;
    public static final int dialog_city_vertical_space = 2131362111;
    public static final int dialog_city_width = 2131362112;
    public static final int dialog_exit_btn_margin_left = 2131362113;
    public static final int dialog_exit_btn_margin_top = 2131362114;
    public static final int dialog_exit_desc = 2131362115;
    public static final int dialog_exit_height = 2131362116;
    public static final int dialog_exit_image_size = 2131362117;
    public static final int dialog_exit_item_height = 2131362118;
    public static final int dialog_exit_item_width = 2131362119;
    /**
     * Three near-identical names sit together here: dialog_exit_magin_top at 2131362120,
     * dialog_exit_margin_left at 2131362121 and dialog_exit_marginleft at 2131362122. Each is a
     * field of its own, and dialog_exit_item_margin_top from the first run, at 2131361828, is yet
     * another.
     */
    public static final int dialog_exit_magin_top = 2131362120;
    public static final int dialog_exit_margin_left = 2131362121;
    public static final int dialog_exit_marginleft = 2131362122;
    public static final int dialog_exit_name_size = 2131362123;
    public static final int dialog_exit_width = 2131362124;
    public static final int dialog_plan_margin_right = 2131362125;
    public static final int dialog_plan_text_size = 2131362126;
    public static final int dialog_plan_title_height = 2131362127;
    public static final int dialog_plan_title_size = 2131362128;
    public static final int dialog_plan_width = 2131362129;
    public static final int dialog_reason_margin_top = 2131362130;
    public static final int doc_dialog_margin_top = 2131362131;
    public static final int doc_item_point_height = 2131362132;
    public static final int doc_item_point_width = 2131362133;
    public static final int doc_line_margin_left = 2131362134;
    /**
     * This is the partner of doctor_image_horizontal_widht from the first run.
     * doctor_image_vertical_height and doctor_image_vertical_width follow directly at 2131362136
     * and 2131362137.
     */
    public static final int doctor_image_horizontal_height = 2131362135;
    public static final int doctor_image_vertical_height = 2131362136;
    public static final int doctor_image_vertical_width = 2131362137;
    public static final int doctor_video_common_width = 2131362138;
    public static final int doctor_video_large_height = 2131362139;
    public static final int doctor_video_large_width = 2131362140;
    public static final int doctor_video_padding_horizontal = 2131362141;
    public static final int family_item_image_margin_top = 2131362142;
    /**
     * focus_height, focus_width, focus_height_tab and focus_width_tab are four separate fields.
     * The _tab forms take 2131362144 and 2131362150, so each sits beside its untabbed twin because
     * of text order, not by design of the values.
     */
    public static final int focus_height = 2131362143;
    public static final int focus_height_tab = 2131362144;
    public static final int focus_image_padding_top = 2131362145;
    public static final int focus_text_container_height = 2131362146;
    public static final int focus_text_height = 2131362147;
    public static final int focus_text_size = 2131362148;
    public static final int focus_width = 2131362149;
    public static final int focus_width_tab = 2131362150;
    public static final int goods_detail_margin_top = 2131362151;
    public static final int goods_detail_text_size_18 = 2131362152;
    public static final int goods_first_line_margintop = 2131362153;
    /**
     * goods_item_height1, at 2131362154, is separate from goods_item_height at 2131361862 in the
     * first run; the two differ by 292.
     */
    public static final int goods_item_height1 = 2131362154;
    public static final int goods_line_margin_top = 2131362155;
    public static final int goods_list_margin_top = 2131362156;
    public static final int goods_list_top_margin_top = 2131362157;
    public static final int goods_margin_top = 2131362158;
    public static final int goods_margin_top1 = 2131362159;
    public static final int goods_margin_top_15 = 2131362160;
    public static final int goods_margin_top_21 = 2131362161;
    public static final int guess_you_like_margin_left = 2131362162;
    public static final int guess_you_like_margin_left_1 = 2131362163;
    public static final int guess_you_like_margin_top = 2131362164;
    public static final int guess_you_like_play_margin_top = 2131362165;
    public static final int guess_you_like_play_size = 2131362166;
    public static final int guess_you_like_text_height = 2131362167;
    public static final int guess_you_like_title_margin_top = 2131362168;
    public static final int guess_you_like_title_size = 2131362169;
    public static final int head_size = 2131362170;
    public static final int head_view_size = 2131362171;
    public static final int item_content_size = 2131362172;
    public static final int item_height = 2131362173;
    public static final int item_height_big = 2131362174;
    public static final int item_height_big1 = 2131362175;
    public static final int item_image_height = 2131362176;
    public static final int item_image_width = 2131362177;
    public static final int item_text_title_margin_top = 2131362178;
    public static final int item_title_size = 2131362179;
    public static final int item_width = 2131362180;
    public static final int left_arraw_margin_bottom = 2131362181;
    public static final int left_arraw_margin_bottom_plan = 2131362182;
    public static final int left_bar_text_common = 2131362183;
    public static final int left_bar_text_larger = 2131362184;
    public static final int left_lv2_text_size = 2131362185;
    /**
     * line_space and linespace are two adjacent fields at 2131362186 and 2131362187. The
     * underscore alone decides which value a caller gets.
     */
    public static final int line_space = 2131362186;
    public static final int linespace = 2131362187;
    public static final int location_margin_right = 2131362188;
    public static final int location_margin_top = 2131362189;
    public static final int logo_height = 2131362190;
    public static final int logo_margin_top = 2131362191;
    public static final int look_all_height = 2131362192;
    public static final int look_all_margin_top = 2131362193;
    public static final int look_all_width = 2131362194;
    /**
     * The lottery_ fields form one block from lottery_item_margin_size_8 at 2131362195 to
     * lottery_text_size at 2131362208. Three more lottery_ names appear in the tail from
     * 2131362357, so a search for this prefix must look beyond this block.
     */
    public static final int lottery_item_margin_size_8 = 2131362195;
    public static final int lottery_item_size = 2131362196;
    public static final int lottery_main_margin_bottom = 2131362197;
    public static final int lottery_main_margin_left = 2131362198;
    public static final int lottery_main_margin_right = 2131362199;
    public static final int lottery_main_margin_top = 2131362200;
    public static final int lottery_right_bottom_height = 2131362201;
    public static final int lottery_right_center_height = 2131362202;
    public static final int lottery_right_margin_top = 2131362203;
    public static final int lottery_right_top_height = 2131362204;
    public static final int lottery_start_size = 2131362205;
    public static final int lottery_text_margin_top_1 = 2131362206;
    public static final int lottery_text_margin_top_2 = 2131362207;
    public static final int lottery_text_size = 2131362208;
    /**
     * main_bottom_height_01 and main_bottom_width_01, at 2131362209 and 2131362213, are distinct
     * from main_bottom_height and main_bottom_width in the first run, at 2131361901 and
     * 2131361903.
     */
    public static final int main_bottom_height_01 = 2131362209;
    public static final int main_bottom_margin_left = 2131362210;
    public static final int main_bottom_margin_top = 2131362211;
    public static final int main_bottom_margintop = 2131362212;
    public static final int main_bottom_width_01 = 2131362213;
    public static final int main_container_top_height = 2131362214;
    public static final int main_coverflow_height = 2131362215;
    public static final int main_coverflow_margin = 2131362216;
    public static final int main_id_size = 2131362217;
    public static final int main_logo_margin_left = 2131362218;
    public static final int main_margin = 2131362219;
    public static final int main_number_margin_right = 2131362220;
    public static final int main_number_margin_top = 2131362221;
    public static final int main_number_size = 2131362222;
    public static final int main_page_coverflow_height = 2131362223;
    public static final int main_tab_coverflow_margin_top = 2131362224;
    public static final int main_top_margin_left = 2131362225;
    public static final int main_top_margin_top = 2131362226;
    /**
     * This second marginN group runs from margin16 at 2131362227 to margin80 at 2131362232, again
     * in text order. None of these names repeats one from the first group, and Java would reject a
     * repeated name, so each name still maps to exactly one field.
     */
    public static final int margin16 = 2131362227;
    public static final int margin28 = 2131362228;
    public static final int margin36 = 2131362229;
    public static final int margin50 = 2131362230;
    public static final int margin52 = 2131362231;
    public static final int margin80 = 2131362232;
    public static final int new_content_margin_bottom = 2131362233;
    public static final int new_image_height = 2131362234;
    public static final int new_image_width = 2131362235;
    public static final int new_margin = 2131362236;
    public static final int new_margin_bottom = 2131362237;
    public static final int new_title_content_size = 2131362238;
    public static final int new_title_margin_top = 2131362239;
    public static final int new_title_size = 2131362240;
    public static final int no_device_bind_size = 2131362241;
    /**
     * The paddingN fields, like marginN, sort as text. padding10 at 2131362242 comes first, and
     * padding5 at 2131362248 lands after padding40 and before padding50. They do not clash with
     * the first run's padding_ names, which carry an underscore.
     */
    public static final int padding10 = 2131362242;
    public static final int padding15 = 2131362243;
    public static final int padding20 = 2131362244;
    public static final int padding25 = 2131362245;
    public static final int padding30 = 2131362246;
    public static final int padding40 = 2131362247;
    public static final int padding5 = 2131362248;
    public static final int padding50 = 2131362249;
    public static final int padding60 = 2131362250;
    public static final int plan_bottom_height = 2131362251;
    public static final int plan_bottom_margin_left = 2131362252;
    public static final int plan_bottom_margin_top = 2131362253;
    public static final int plan_desc_height = 2131362254;
    public static final int plan_dialog_height = 2131362255;
    public static final int plan_headview_margin = 2131362256;
    public static final int plan_headview_margin_left = 2131362257;
    public static final int plan_item_margin = 2131362258;
    public static final int plan_left_width = 2131362259;
    public static final int plan_listview_margin_bottom = 2131362260;
    public static final int plan_margin_left = 2131362261;
    public static final int plan_margin_right = 2131362262;
    public static final int plan_margin_top = 2131362263;
    public static final int plan_right_margin_bottom = 2131362264;
    public static final int plan_text_margin_left = 2131362265;
    public static final int plan_text_size = 2131362266;
    public static final int plan_text_small = 2131362267;
    public static final int plan_type_item_margin = 2131362268;
    public static final int plan_type_margin_top = 2131362269;
    public static final int plan_type_text_size = 2131362270;
    public static final int play_logo_height = 2131362271;
    public static final int play_logo_margin_bottom = 2131362272;
    public static final int play_logo_margin_right = 2131362273;
    public static final int play_logo_width = 2131362274;
    public static final int pressure_container_margin_top = 2131362275;
    public static final int pressure_history_margin_landr = 2131362276;
    public static final int pressure_item_height = 2131362277;
    public static final int pressure_item_key = 2131362278;
    public static final int pressure_item_margintop = 2131362279;
    public static final int pressure_item_time = 2131362280;
    public static final int pressure_item_value = 2131362281;
    public static final int pressure_key_text_size = 2131362282;
    public static final int pressure_margin_left = 2131362283;
    public static final int pressure_text_margin_left = 2131362284;
    /**
     * qa_selector_height, at 2131362285, and qa_selector_width, at 2131361955, are in different
     * runs, 330 apart. A height and width pair can only be matched by name here.
     */
    public static final int qa_selector_height = 2131362285;
    public static final int qrcode_bottom_margin_top = 2131362286;
    public static final int qrcode_dialog_height = 2131362287;
    public static final int qrcode_image_margin_top = 2131362288;
    public static final int qrcode_margin_bottom = 2131362289;
    public static final int qrcode_margin_left = 2131362290;
    public static final int qrcode_margin_top = 2131362291;
    public static final int qrcode_pay_btn_size = 2131362292;
    public static final int qrcode_title_margin_top = 2131362293;
    public static final int recommand_icon_large_size = 2131362294;
    public static final int recommand_icon_small_size = 2131362295;
    public static final int recommand_item_text_height = 2131362296;
    public static final int recommand_item_text_height_large = 2131362297;
    public static final int recommand_logo_size = 2131362298;
    public static final int reser_dialog_desc_margin_top = 2131362299;
    public static final int reser_dialog_time_margin_top = 2131362300;
    public static final int reser_dialog_title_margin_top = 2131362301;
    public static final int reservation_dialog_size = 2131362302;
    public static final int right_container = 2131362303;
    public static final int right_container_margin_top = 2131362304;
    public static final int small_title_text_size = 2131362305;
    public static final int tab_bottom_margin_top = 2131362306;
    public static final int tab_center_height = 2131362307;
    /**
     * tab_item_margin_top, tab_item_margin_top1 and tab_item_margin_top2 take three consecutive
     * values, 2131362312 to 2131362314. Text order then puts tab_item_small_height after them.
     */
    public static final int tab_item_big_height = 2131362308;
    public static final int tab_item_big_width = 2131362309;
    public static final int tab_item_margin_left = 2131362310;
    public static final int tab_item_margin_left_small = 2131362311;
    public static final int tab_item_margin_top = 2131362312;
    public static final int tab_item_margin_top1 = 2131362313;
    public static final int tab_item_margin_top2 = 2131362314;
    public static final int tab_item_small_height = 2131362315;
    public static final int tab_item_small_margin_left = 2131362316;
    public static final int tab_item_small_margin_top = 2131362317;
    public static final int tab_item_small_width = 2131362318;
    public static final int tab_main_bottom_margin_left = 2131362319;
    public static final int tab_main_bottom_margin_top = 2131362320;
    public static final int tab_main_padding_left = 2131362321;
    public static final int tab_main_padding_right = 2131362322;
    public static final int tab_main_title_margin_left = 2131362323;
    public static final int tab_main_title_margin_right = 2131362324;
    public static final int tab_margin_top = 2131362325;
    public static final int tab_tools_center_height = 2131362326;
    public static final int tab_tools_margin_top = 2131362327;
    public static final int test_choise_image_height = 2131362328;
    public static final int test_choise_image_margin_top = 2131362329;
    public static final int test_choise_image_width = 2131362330;
    /**
     * test_choise_margin at 2131361975, test_choise_margin_top at 2131362331 and
     * test_choise_martop at 2131362332 are three separate fields. The last two are neighbours
     * despite their different spelling.
     */
    public static final int test_choise_margin_top = 2131362331;
    public static final int test_choise_martop = 2131362332;
    public static final int test_intro_margin_top = 2131362333;
    public static final int test_item_margin_left = 2131362334;
    public static final int test_item_margin_top = 2131362335;
    public static final int test_margin_top = 2131362336;
    public static final int time_picker_text_size = 2131362337;
    public static final int tools_container_margin = 2131362338;
    public static final int tools_item_margin_left = 2131362339;
    public static final int tools_item_margin_left1 = 2131362340;
    public static final int tools_item_size = 2131362341;
    public static final int topic_item_height = 2131362342;
    public static final int topic_item_margin_top = 2131362343;
    public static final int topic_title_width = 2131362344;
    public static final int topic_width = 2131362345;
    public static final int tv_qrcode_common = 2131362346;
    public static final int tv_qrcode_small = 2131362347;
    public static final int vertical_text_size = 2131362348;
    public static final int video_btn_height = 2131362349;
    public static final int video_btn_width = 2131362350;
    public static final int video_call_margin_left = 2131362351;
    public static final int video_call_text_size = 2131362352;
    public static final int video_call_title_margin_top = 2131362353;
    public static final int video_call_title_size = 2131362354;
    public static final int video_item_margin_top = 2131362355;
    public static final int videoview_margin_top = 2131362356;
    /**
     * A short tail begins here. videoview_margin_top, at 2131362356, ends the second alphabetical
     * run, and lottery_con_image_width takes the next value, 2131362357, although its name sorts
     * much earlier. The tail runs alphabetically from lottery_con_image_width to tools_size.
     */
    public static final int lottery_con_image_width = 2131362357;
    public static final int lottery_qrcode_common = 2131362358;
    public static final int lottery_qrcode_common_width = 2131362359;
    public static final int main_text_size_normal = 2131362360;
    public static final int number_input_height = 2131362361;
    public static final int pressure_top_item_margin_top = 2131362362;
    public static final int tools_size = 2131362363;
    /**
     * The last four values break both orders. video_local_height is declared first but holds the
     * highest value here, 2131362367, while video_local_width, video_remote_height and
     * video_remote_width take 2131362364 to 2131362366.
     */
    public static final int video_local_height = 2131362367;
    public static final int video_local_width = 2131362364;
    public static final int video_remote_height = 2131362365;
    /**
     * This is the final field. Together the four video_ entries fill 2131362364 through 2131362367
     * with one value each, so none of them collide even though their declaration order differs
     * from their value order.
     */
    public static final int video_remote_width = 2131362366;
}
