package me.garsavio.tvdoctor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound by HypertensionDocDetailActivity$$ViewBinder on comment_container.
 */
class DocCommentClickListener extends DebouncingOnClickListener {
    private final HypertensionDocDetailActivity target;

    DocCommentClickListener(HypertensionDocDetailActivity$$ViewBinder<?> binder, HypertensionDocDetailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
