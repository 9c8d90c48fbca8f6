/*
 * Six int constants with consecutive values from 2131165184 to 2131165189; as compile-time
 * constants they are copied into any class that reads them.
 */
package me.garsavio.g7anno;

public final class BoolResourceIds {

    public static final int abc_action_bar_embed_tabs_pre_jb = 2131165184;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131165185;
    public static final int abc_config_actionMenuItemAllCaps = 2131165186;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131165187;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131165188;
    public static final int abc_split_action_bar_is_narrow = 2131165189;
}
