package me.garsavio.tvdoctor.widget;

import android.view.View;

import me.garsavio.tvdoctor.ui.ScaleAnimUtil;

/**
 * Tiles of a BasePageView that grow a little while focused, with their highlight shown.
 */
class NormalFocusListener extends FocusListener {

    NormalFocusListener(BasePageView page) {
        super(page);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        if (hasFocus) {
            v.bringToFront();
            ScaleAnimUtil.big(v, 1.05f);
        } else {
            ScaleAnimUtil.small(v, 1.05f);
        }
    }
}
