package me.garsavio.model;

/**
 * Generated layout resource ids.
 */
public final class LayoutRes {

    public static final int dialog_coin_finish_task=0x7f030070;
}
