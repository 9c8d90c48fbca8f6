package me.garsavio.tvwidget;

import me.garsavio.tvdoctor.R;

/**
 * The styleable resources this package reaches by name.
 */
public final class StyleableRes {
	public static final int[] FocusMaskView = R.styleable.FocusMaskView;
	public static final int[] LoadingStatusView = R.styleable.LoadingStatusView;
	public static final int[] TVLeftTabBar = R.styleable.TVLeftTabBar;
	public static final int[] TVWheelTimeSelecter = R.styleable.TVWheelTimeSelecter;
}
