/*
 * Focus listener that shows a view at full opacity while it has focus and dims it to half opacity
 * when focus leaves.
 */
package me.garsavio.tvdoctor.askdoctor.fragments;

import android.view.View;

class FocusAlphaListener implements View.OnFocusChangeListener {

    final PayHistoryFragment fragment;

    FocusAlphaListener(PayHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.setAlpha(1f);
        } else {
            view.setAlpha(0.5f);
        }
    }

}
