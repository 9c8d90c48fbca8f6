/*
 * Groups seven named int constants with values between 2131165184 and 2131165191. Each is a static
 * final int with a literal initializer, so it is a constant expression that can serve as a switch
 * case label.
 */
package me.garsavio.g7widget;

public final class ConfigBoolResources {
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131165184;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131165185;
    public static final int abc_config_actionMenuItemAllCaps = 2131165186;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131165187;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131165188;
    public static final int abc_split_action_bar_is_narrow = 2131165189;
    /**
     * The first six constants run 2131165184 to 2131165189 in declaration order. This one skips
     * 2131165190, so no name here matches that value.
     */
    public static final int enable_file_log = 2131165191;
}
