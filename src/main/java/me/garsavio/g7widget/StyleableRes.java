package me.garsavio.g7widget;

import me.garsavio.tvdoctor.R;

/**
 * The styleable resources this package reaches by name.
 */
public final class StyleableRes {
    public static final int[] ArcView = R.styleable.ArcView;
}
