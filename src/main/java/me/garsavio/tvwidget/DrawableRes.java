package me.garsavio.tvwidget;

import me.garsavio.tvdoctor.R;

/**
 * The drawable resources this package reaches by name.
 */
public final class DrawableRes {
	public static final int arrow_down = R.drawable.arrow_down;
	public static final int arrow_up = R.drawable.arrow_up;
	public static final int border_bkg_common = R.drawable.border_bkg_common;
	public static final int progress_bar = R.drawable.progress_bar;
	public static final int tab_bar_shadow_2 = R.drawable.tab_bar_shadow_2;
	public static final int tab_bkg_focused = R.drawable.tab_bkg_focused;
	public static final int tab_bkg_selected = R.drawable.tab_bkg_selected;
	public static final int test_focus_bkg = R.drawable.test_focus_bkg;
	public static final int trans_blue_select_bkg = R.drawable.trans_blue_select_bkg;
}
