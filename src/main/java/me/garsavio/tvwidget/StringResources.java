/*
 * Holds fixed integer identifiers for Android string resources as compile-time constants, which
 * Java copies into every class that reads them. A constant is only the key passed to a lookup such
 * as Resources.getString(int); the wording, host names, keys and codes the names refer to are not
 * stored here. Names are listed alphabetically, and the values rise in that same order with gaps
 * between some entries.
 */
package me.garsavio.tvwidget;

public final class StringResources {

	public static final int abc_action_bar_home_description = 2131492864;
	public static final int abc_action_bar_up_description = 2131492865;
	public static final int abc_action_menu_overflow_description = 2131492866;
	public static final int abc_action_mode_done = 2131492867;
	public static final int abc_activity_chooser_view_see_all = 2131492868;
	public static final int abc_activitychooserview_choose_application = 2131492869;
	public static final int abc_searchview_description_clear = 2131492870;
	public static final int abc_searchview_description_query = 2131492871;
	public static final int abc_searchview_description_search = 2131492872;
	public static final int abc_searchview_description_submit = 2131492873;
	public static final int abc_searchview_description_voice = 2131492874;
	public static final int abc_shareactionprovider_share_with = 2131492875;
	public static final int abc_shareactionprovider_share_with_application = 2131492876;
	public static final int app_download_url = 2131492884;
	public static final int app_name = 2131492886;
	public static final int coin_task_finish = 2131492897;
	public static final int consultation_all_clinics = 2131492899;
	/**
	 * The _key and _id entries hold only resource ids; none of the key text is in this class.
	 */
	public static final int crittercism_key = 2131492901;
	public static final int days_ago = 2131492902;
	/**
	 * These three names line up with LoadingState's Empty, Loading and Error constants.
	 */
	public static final int default_empty_hint = 2131492903;
	public static final int default_loading_hint = 2131492904;
	public static final int default_network_error = 2131492905;
	public static final int dianxin_app_id_key = 2131492908;
	public static final int flurry_key = 2131492927;
	public static final int hours_ago = 2131492942;
	public static final int just_now = 2131492944;
	public static final int loading = 2131492946;
	public static final int minutes_ago = 2131492947;
	public static final int no_sms_warning = 2131492952;
	/**
	 * The online_ and test_ groups list the same five suffixes, host, img_host, main_host,
	 * share_host and ssl_host, so each online entry has a test entry of matching name.
	 */
	public static final int online_host = 2131492954;
	public static final int online_img_host = 2131492955;
	public static final int online_main_host = 2131492956;
	public static final int online_share_host = 2131492957;
	public static final int online_ssl_host = 2131492958;
	public static final int sms_register_receiver = 2131492975;
	public static final int test_host = 2131492989;
	public static final int test_img_host = 2131492990;
	public static final int test_main_host = 2131492991;
	public static final int test_share_host = 2131492994;
	public static final int test_ssl_host = 2131492995;
	public static final int unicom_app_id = 2131493004;
	public static final int unicom_company = 2131493005;
	public static final int unicom_cp_code = 2131493006;
	public static final int unicom_cp_id = 2131493007;
	public static final int unicom_phone = 2131493008;
	public static final int unicom_product = 2131493009;
	public static final int upload_failed = 2131493011;
	public static final int url_scheme = 2131493012;
	public static final int url_scheme_host = 2131493013;
	public static final int weixin_pay = 2131493017;

}
