package me.garsavio.tvwidget;

import me.garsavio.tvdoctor.R;

/**
 * The layout resources this package reaches by name.
 */
public final class LayoutRes {
	public static final int cell_wheel_text = R.layout.cell_wheel_text;
}
