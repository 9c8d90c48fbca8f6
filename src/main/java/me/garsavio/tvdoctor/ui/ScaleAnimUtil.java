package me.garsavio.tvdoctor.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Grows a focused card to a scale and shrinks it back, both about its centre.
 */
public class ScaleAnimUtil {

    public static void big(View view, float scale) {
        scale(view, 1f, scale);
    }

    public static void small(View view, float scale) {
        scale(view, scale, 1f);
    }

    private static void scale(View view, float from, float to) {
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(150);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
