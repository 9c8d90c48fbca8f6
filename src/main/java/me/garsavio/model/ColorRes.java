/*
 * Holds color resource ids as inlined int constants. Declaration order does not follow value
 * order: the first constant, 0x7f0800c2, is larger than every other one.
 */
package me.garsavio.model;

/**
 * Generated color resource ids.
 */
public final class ColorRes {

    public static final int abc_search_url_text_holo=0x7f0800c2;

    public static final int abc_search_url_text_normal=0x7f080000;

    public static final int abc_search_url_text_pressed=0x7f080001;

    public static final int abc_search_url_text_selected=0x7f080002;

    public static final int coin_dialog_bg=0x7f080037;

    public static final int coin_dialog_bg_stroke=0x7f080038;

    public static final int coin_dialog_text=0x7f080039;

}
