/*
 * Passes the list from a successful API call straight to OTTTestActivity.initClientData; the
 * failure callback is empty, so on error the activity gets no data.
 */
package me.garsavio.tvdoctor.activity;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class OTTTestDataListener implements ApiCallback {
    final OTTTestActivity activity;

    OTTTestDataListener(OTTTestActivity acivity)
    {
        this.activity = acivity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest apiRequest, Exception exception)
    {
    }

    @Override
    public void operationExecutedSuccess(ApiRequest apiRequest, OperationResult operationResult)
    {
        // Raw ArrayList cast: the element type is whatever the request produced and is not checked
        // here.
        ArrayList list = (ArrayList)operationResult.getData();
        this.activity.initClientData(list);
    }
}
