package me.garsavio.model;

/**
 * Generated integer resource ids.
 */
public final class IntegerRes {

    /**
     * This is an id for Resources.getInteger, not the count itself, and it is inlined into callers
     * at compile time.
     */
    public static final int abc_max_action_buttons=0x7f0b0000;
}
