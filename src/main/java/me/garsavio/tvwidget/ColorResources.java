/*
 * Holds fixed integer identifiers for Android color resources as compile-time constants. Java
 * copies each value into the classes that read it, so changing one here needs them recompiled.
 */
package me.garsavio.tvwidget;

public final class ColorResources {

	public static final int abc_search_url_text_holo = 2131230914;
	public static final int abc_search_url_text_normal = 2131230720;
	public static final int abc_search_url_text_pressed = 2131230721;
	public static final int abc_search_url_text_selected = 2131230722;
	public static final int coin_dialog_bg = 2131230775;
	public static final int coin_dialog_bg_stroke = 2131230776;
	public static final int coin_dialog_text = 2131230777;
	public static final int text_color_unselected = 2131230881;
	public static final int text_color_white = 2131230882;

}
