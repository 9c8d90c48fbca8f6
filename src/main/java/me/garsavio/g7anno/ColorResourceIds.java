/*
 * Four int constants; abc_search_url_text_holo sits 194 above the other three, which run
 * consecutively from 2131230720.
 */
package me.garsavio.g7anno;

public final class ColorResourceIds {

    public static final int abc_search_url_text_holo = 2131230914;
    public static final int abc_search_url_text_normal = 2131230720;
    public static final int abc_search_url_text_pressed = 2131230721;
    public static final int abc_search_url_text_selected = 2131230722;
}
