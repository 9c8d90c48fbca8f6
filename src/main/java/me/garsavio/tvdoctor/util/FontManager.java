package me.garsavio.tvdoctor.util;

import android.graphics.Typeface;

/**
 * The app's two typefaces: the text face and Arial for numbers, taken from the system fonts.
 */
public class FontManager {
    public static Typeface getFontFace() {
        return Typeface.create("sans-serif-light", Typeface.NORMAL);
    }

    public static Typeface getArial() {
        return Typeface.create("arial", Typeface.NORMAL);
    }
}
