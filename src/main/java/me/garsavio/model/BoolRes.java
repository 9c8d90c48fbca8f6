/*
 * Holds bool resource ids as compile-time int constants, with values running consecutively from
 * 0x7f070000 to 0x7f070015 in declaration order. Because they are constant variables, Java inlines
 * them into any class that reads them, so a changed value takes effect only once those classes are
 * recompiled. The class holds only the ids, not the flag values.
 */
package me.garsavio.model;

/**
 * Generated bool resource ids.
 */
public final class BoolRes {

    public static final int abc_action_bar_embed_tabs_pre_jb=0x7f070000;

    public static final int abc_action_bar_expanded_action_views_exclusive=0x7f070001;

    public static final int abc_config_actionMenuItemAllCaps=0x7f070002;

    public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f070003;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f070004;

    public static final int abc_split_action_bar_is_narrow=0x7f070005;

    public static final int enable_auto_update=0x7f070006;

    public static final int enable_file_log=0x7f070007;

    public static final int enable_manual_update=0x7f070008;

    public static final int enable_push=0x7f070009;

    public static final int enable_smart_update=0x7f07000a;

    public static final int enable_step_counter_shortcut=0x7f07000b;

    public static final int has_vip_event=0x7f07000c;

    public static final int is_preinstalled=0x7f07000d;

    public static final int on_test=0x7f07000e;

    public static final int show_ads=0x7f07000f;

    public static final int show_alipay=0x7f070010;

    public static final int show_cmcc_pay=0x7f070011;

    public static final int show_phone_card_pay=0x7f070012;

    public static final int show_telecom_pay=0x7f070013;

    public static final int show_unicom_pay=0x7f070014;

    public static final int show_unionpay=0x7f070015;
}
