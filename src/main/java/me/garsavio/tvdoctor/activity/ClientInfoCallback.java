/*
 * Receives the clinic-info API response for OTTAddNumActivity and passes its data, cast to a raw
 * ArrayList, to initClientData. A null result or null data is sent on to operationExecutedFailed
 * with a null exception. A real failure and an empty reply therefore log the same line and leave
 * the activity untouched.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class ClientInfoCallback implements ApiCallback {

    final OTTAddNumActivity activity;

    ClientInfoCallback(OTTAddNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
        Log.e("DEBUG, load clinic info", "failed");
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        if (result != null) {
            if (result.getData() != null) {
                this.activity.initClientData((ArrayList) result.getData());
                return;
            }
        }
        this.operationExecutedFailed(request, null);
    }

}
