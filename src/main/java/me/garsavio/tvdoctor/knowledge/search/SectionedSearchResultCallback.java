/*
 * Ends a sectioned search request. Both outcomes first hide the activity's progress bar; failure
 * then shows a load-failed toast, and success hands the raw result to showSearchResult without
 * checking or casting it.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.view.View;

import me.garsavio.g7anno.network.http.callback.HttpCallback;
import me.garsavio.tvdoctor.R;

class SectionedSearchResultCallback extends HttpCallback {

    final SectionedSearchResultActivity activity;

    SectionedSearchResultCallback(SectionedSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailed(final int operation, final Exception ex) {
        activity.mProgressBar.setVisibility(View.GONE);
        activity.showToast(R.string.load_failed);
    }

    @Override
    public void onRequestSucceeded(final Object result) {
        activity.mProgressBar.setVisibility(View.GONE);
        activity.showSearchResult(result);
    }
}
