package me.garsavio.tvdoctor.widget;

import android.view.View;

/**
 * Bound by TabHypertensionView$$ViewBinder: focus changes of the service video tile go to the
 * view's onFocusChange.
 */
class ServiceVideoFocusChangeListener implements View.OnFocusChangeListener {
    private final TabHypertensionView target;

    ServiceVideoFocusChangeListener(TabHypertensionView$$ViewBinder<?> binder, TabHypertensionView target) {
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
    }
}
