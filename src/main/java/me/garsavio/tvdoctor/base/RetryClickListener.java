/*
 * Passes a click on the retry view to the loading fragment's callback, which must be set before
 * the view can be clicked.
 */
package me.garsavio.tvdoctor.base;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final TVLoadingFragment fragment;

    RetryClickListener(TVLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mCallback.onRetryClicked();
    }
}
