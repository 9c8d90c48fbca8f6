package me.garsavio.tvdoctor;

/**
 * The styleable resources the custom views of this package read.
 */
public final class StyleableAttrs {
    public static final int[] FocusMaskView = R.styleable.FocusMaskView;
    public static final int[] InvertedView = R.styleable.InvertedView;
    public static final int[] TopSrc = R.styleable.TopSrc;
    public static final int[] TabBottom = R.styleable.TabBottom;
}
