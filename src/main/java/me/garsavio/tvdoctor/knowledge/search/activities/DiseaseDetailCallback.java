/*
 * Delivers the disease-detail API result to DiseaseDetailPagerActivity through its loading
 * fragment. A failure shows an error message, and a null result or null data shows the empty
 * state. Otherwise the fragment is hidden, the data is stored as the activity's DiseaseInfo and
 * setViews is called.
 */
package me.garsavio.tvdoctor.knowledge.search.activities;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.knowledge.search.DiseaseInfo;

class DiseaseDetailCallback implements ApiCallback {

    final DiseaseDetailPagerActivity activity;

    DiseaseDetailCallback(DiseaseDetailPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(final ApiRequest request, final Exception ex) {
        activity.getLoadingFragment().showError(activity.getString(R.string.disease_detail_load_failed));
    }

    @Override
    public void operationExecutedSuccess(final ApiRequest request, final OperationResult result) {
        if (result == null || result.getData() == null) {
            activity.getLoadingFragment().showEmpty(true);
        } else {
            activity.getLoadingFragment().hide();
            // Assigned before setViews is called; data that is not a DiseaseInfo fails this cast.
            activity.mDiseaseInfo = (DiseaseInfo) result.getData();
            activity.setViews();
        }
    }
}
