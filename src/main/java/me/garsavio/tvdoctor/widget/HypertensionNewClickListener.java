package me.garsavio.tvdoctor.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound by TabHypertensionView$$ViewBinder: a click goes to the view's onItemClick.
 */
class HypertensionNewClickListener extends DebouncingOnClickListener {
    private final TabHypertensionView target;

    HypertensionNewClickListener(TabHypertensionView$$ViewBinder<?> binder, TabHypertensionView target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onItemClick(v);
    }
}
