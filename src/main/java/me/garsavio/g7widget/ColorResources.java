/*
 * Groups four named int constants. The last three take the consecutive values 2131230720 to
 * 2131230722, and abc_search_url_text_holo sits 192 above the highest of them.
 */
package me.garsavio.g7widget;

public final class ColorResources {
    public static final int abc_search_url_text_holo = 2131230914;
    public static final int abc_search_url_text_normal = 2131230720;
    public static final int abc_search_url_text_pressed = 2131230721;
    public static final int abc_search_url_text_selected = 2131230722;
}
