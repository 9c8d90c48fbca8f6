/*
 * Finishes device registration. On a successful server reply it stores the request's username, the
 * registered flag and the returned user id in the user session; on any failure it only logs.
 * Because the flag is set only on success, UActivity tries registering again the next time it is
 * created.
 */
package me.garsavio.tvdoctor.base;

import android.util.Log;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.model.ApiResult;
import me.garsavio.tvdoctor.request.LoginRequest;
import me.garsavio.tvdoctor.util.UserSession;

class RegisterCallback implements ApiCallback {
    final UActivity activity;

    RegisterCallback(UActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
        Log.e("DEBUG, register", "failed");

    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        ApiResult apiResult;
        // A null result or an empty payload is handled the same way as a failed request.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(request, null);
            return;
        }

        apiResult = (ApiResult) result.getData();

        if (apiResult.isSuccess()) {
            // The request is cast to LoginRequest, so this callback must only be attached to login
            // requests.
            UserSession.getUser(activity).setUsername(((LoginRequest) request).getUsername());
            UserSession.getUser(activity).setRegistered(true);
            UserSession.getUser(activity).setId(apiResult.userId);
        } else
            operationExecutedFailed(request, null);
    }
}
