package me.garsavio.tvdoctor.widget;

import android.view.View;

/**
 * Told which status a LoadingStatusView showed when it was clicked.
 */
public interface OnLoadingViewClickListener {
    void onClicked(View view, LoadingStatus status);
}
