/*
 * Receives the result of the disease detail request for DiseaseDetailTabActivity. On failure it
 * shows an error in the activity's loading fragment; on success it hands the DiseaseInfo over to
 * build the tabs.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.util.Log;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class DiseaseInfoCallback
        implements ApiCallback {
    final DiseaseDetailTabActivity activity;

    DiseaseInfoCallback(DiseaseDetailTabActivity diseaseDetailTabActivity) {
        this.activity = diseaseDetailTabActivity;
    }

    public void operationExecutedFailed(ApiRequest apiRequest, Exception exception) {
        Log.e("DEBUG, disease departments", "failed");
        this.activity.getLoadingFragment().showError();
    }

    public void operationExecutedSuccess(ApiRequest apiRequest, OperationResult operationResult) {
        // A null result or null data is routed through the failure path with a null exception, so
        // the error view shows instead of tabs.
        if ((operationResult == null) || (operationResult.getData() == null)) {
            operationExecutedFailed(apiRequest, null);
        }
        else {
            // The info must be stored before createTabsWithInfo, which reads it.
            this.activity.getLoadingFragment().hide();
            this.activity.mDiseaseDetailInfo = ((DiseaseInfo)operationResult.getData());
            this.activity.createTabsWithInfo();
        }
    }
}
