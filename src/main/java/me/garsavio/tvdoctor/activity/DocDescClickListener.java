package me.garsavio.tvdoctor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound by HypertensionDocDetailActivity$$ViewBinder on find_all_container.
 */
class DocDescClickListener extends DebouncingOnClickListener {
    private final HypertensionDocDetailActivity target;

    DocDescClickListener(HypertensionDocDetailActivity$$ViewBinder<?> binder, HypertensionDocDetailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
