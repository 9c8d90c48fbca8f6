package me.garsavio.tvdoctor.ui;

import android.view.View;

/**
 * Comment level texts, and the focus listener that enlarges doctor cards.
 */
public class EvaluationLevelUtils {

    public static final View.OnFocusChangeListener OnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                view.bringToFront();
                ScaleAnimUtil.big(view, 1.05f);
            } else {
                ScaleAnimUtil.small(view, 1.05f);
            }
        }
    };

    /**
     * best, good and bad give 很满意, 满意 and 不满意; anything else counts as best.
     */
    public static String getLevel(String assess_level) {
        if ("good".equals(assess_level)) {
            return "满意";
        } else if ("bad".equals(assess_level)) {
            return "不满意";
        }
        return "很满意";
    }
}
