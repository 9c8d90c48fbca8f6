/*
 * Holds fixed integer resource identifiers whose names read as on/off settings. Each constant is
 * only a lookup key and a positive number, so testing it directly as a flag would read as set
 * every time; the setting itself is not stored in this class. The 22 values run consecutively in
 * name order with no gaps.
 */
package me.garsavio.tvwidget;

public final class FeatureFlagResources {

	public static final int abc_action_bar_embed_tabs_pre_jb = 2131165184;
	public static final int abc_action_bar_expanded_action_views_exclusive = 2131165185;
	public static final int abc_config_actionMenuItemAllCaps = 2131165186;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 2131165187;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131165188;
	public static final int abc_split_action_bar_is_narrow = 2131165189;
	public static final int enable_auto_update = 2131165190;
	public static final int enable_file_log = 2131165191;
	public static final int enable_manual_update = 2131165192;
	public static final int enable_push = 2131165193;
	public static final int enable_smart_update = 2131165194;
	public static final int enable_step_counter_shortcut = 2131165195;
	public static final int has_vip_event = 2131165196;
	public static final int is_preinstalled = 2131165197;
	public static final int on_test = 2131165198;
	public static final int show_ads = 2131165199;
	public static final int show_alipay = 2131165200;
	public static final int show_cmcc_pay = 2131165201;
	public static final int show_phone_card_pay = 2131165202;
	public static final int show_telecom_pay = 2131165203;
	public static final int show_unicom_pay = 2131165204;
	public static final int show_unionpay = 2131165205;

}
