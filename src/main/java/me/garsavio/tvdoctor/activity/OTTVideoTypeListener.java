/*
 * Hands the list of video types from a successful API call to
 * OTTVideoListActivity.initVideoTypeData; the failure callback is empty, so the type list is
 * simply not filled.
 */
package me.garsavio.tvdoctor.activity;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class OTTVideoTypeListener implements ApiCallback {
    final OTTVideoListActivity activity;

    OTTVideoTypeListener(OTTVideoListActivity activity)
    {
        this.activity = activity;
    }

    public void operationExecutedFailed(ApiRequest apiRequest, Exception exception)
    {
    }

    public void operationExecutedSuccess(ApiRequest apiRequest, OperationResult operationResult)
    {
        // The raw ArrayList cast leaves the element type unchecked.
        ArrayList typeList = (ArrayList)operationResult.getData();
        this.activity.initVideoTypeData(typeList);
    }
}
