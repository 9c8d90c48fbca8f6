package me.garsavio.res;

/** SearchUrlText resource IDs. */
public final class SearchUrlTextIds {

    /** SearchUrlText resource <code>color/abc_search_url_text_holo</code> ID. */
    public static final int abc_search_url_text_holo = 0x7f0800c2;
    /** SearchUrlText resource <code>color/abc_search_url_text_normal</code> ID. */
    public static final int abc_search_url_text_normal = 0x7f080000;
    /** SearchUrlText resource <code>color/abc_search_url_text_pressed</code> ID. */
    public static final int abc_search_url_text_pressed = 0x7f080001;
    /** SearchUrlText resource <code>color/abc_search_url_text_selected</code> ID. */
    public static final int abc_search_url_text_selected = 0x7f080002;

}
