/*
 * Passes the plan category list from the response, as a raw ArrayList, to
 * OTTPlanListActivity.initPlanTypeData, and failed requests are ignored.
 */
package me.garsavio.tvdoctor.activity;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

/**
 * PlanListActivity callback
 *
 */
class PlanTypeCallback implements ApiCallback {
    final OTTPlanListActivity activity;

    PlanTypeCallback(OTTPlanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest req, OperationResult result) {
        // The cast has no check, so any other data type throws ClassCastException here.
        ArrayList bean = (ArrayList) result.getData();
        activity.initPlanTypeData(bean);
    }
}
