package me.garsavio.res;

/** Bool resource IDs. */
public final class BoolIds {

    /** Bool resource <code>bool/abc_action_bar_embed_tabs_pre_jb</code> ID. */
    public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f070000;
    /** Bool resource <code>bool/abc_action_bar_expanded_action_views_exclusive</code> ID. */
    public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f070001;
    /** Bool resource <code>bool/abc_config_actionMenuItemAllCaps</code> ID. */
    public static final int abc_config_actionMenuItemAllCaps = 0x7f070002;
    /** Bool resource <code>bool/abc_config_allowActionMenuItemTextWithIcon</code> ID. */
    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f070003;
    /** Bool resource <code>bool/abc_config_showMenuShortcutsWhenKeyboardPresent</code> ID. */
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f070004;
    /** Bool resource <code>bool/abc_split_action_bar_is_narrow</code> ID. */
    public static final int abc_split_action_bar_is_narrow = 0x7f070005;
    /** Bool resource <code>bool/enable_file_log</code> ID. */
    public static final int enable_file_log;

    static {
        // Assigning in the static block keeps this field from being a compile-time constant. Other
        // classes read it at run time rather than inlining the number. Unlike the constants above,
        // it cannot be a switch case label.
        enable_file_log = 0x7f070007;
    }

}
