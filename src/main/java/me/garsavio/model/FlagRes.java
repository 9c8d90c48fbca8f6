package me.garsavio.model;

/**
 * Generated resource ids.
 */
public final class FlagRes {

    /**
     * This is a compile-time constant that gets inlined into callers, so users must be recompiled
     * if the value changes.
     */
    public static final int no_software_vendors=0x7f060001;
}
