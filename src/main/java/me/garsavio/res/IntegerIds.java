package me.garsavio.res;

/** Integer resource IDs. */
public final class IntegerIds {

    /** Integer resource <code>integer/abc_max_action_buttons</code> ID. */
    public static final int abc_max_action_buttons = 0x7f0b0000;

}
