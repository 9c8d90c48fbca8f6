package me.garsavio.tvdoctor.widget;

import android.view.View;

import me.garsavio.tvdoctor.ui.ScaleAnimUtil;

/**
 * Bottom row items of a BasePageView grow while focused.
 */
class BottomNormalFocusListener implements View.OnFocusChangeListener {
    final BasePageView page;

    BottomNormalFocusListener(BasePageView page) {
        this.page = page;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ScaleAnimUtil.big(v, 1.1f);
        } else {
            ScaleAnimUtil.small(v, 1.1f);
        }
    }
}
