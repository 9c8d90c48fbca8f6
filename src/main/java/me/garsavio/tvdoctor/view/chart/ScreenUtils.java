package me.garsavio.tvdoctor.view.chart;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp/px conversion from the display metrics.
 */
public final class ScreenUtils {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * density(context) + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / density(context) + 0.5f);
    }

    private static float density(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }
}
