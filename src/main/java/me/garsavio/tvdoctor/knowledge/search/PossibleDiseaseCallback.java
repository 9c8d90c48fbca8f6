/*
 * Handles an HTTP request's outcome for PossibleDiseaseActivity. On failure it shows an error in
 * the activity's loading view; on success it shows an empty-result toast or passes the disease
 * list to showDiseaseResult.
 */
package me.garsavio.tvdoctor.knowledge.search;

import java.util.List;

import me.garsavio.g7anno.network.http.callback.HttpCallback;
import me.garsavio.tvdoctor.R;

class PossibleDiseaseCallback extends HttpCallback {

    final PossibleDiseaseActivity activity;

    PossibleDiseaseCallback(PossibleDiseaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailed(final int operation, final Exception ex) {
        activity.mLoadingView.showError(R.string.disease_detail_load_failed);
    }

    @Override
    public void onRequestSucceeded(final Object operation) {
        final List diseaseList = (List) operation;

        if (diseaseList == null || diseaseList.size() == 0) {
            this.activity.showToast(R.string.empty_result);
        } else {
            this.activity.showDiseaseResult(diseaseList);
        }
        // Runs after either branch, so the loading view is hidden even when the list is null or
        // empty.
        activity.mLoadingView.hide();
    }
}
