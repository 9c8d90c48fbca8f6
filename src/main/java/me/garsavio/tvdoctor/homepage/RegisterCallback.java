/*
 * Handles the result of a registration request from the welcome screen. On a successful ApiResult
 * it records the username from the request, the registered flag and the returned user id in
 * UserSession. Both outcomes end by closing the welcome activity and opening OTTMain2Activity.
 */
package me.garsavio.tvdoctor.homepage;

import android.util.Log;

import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.activity.OTTMain2Activity;
import me.garsavio.tvdoctor.model.ApiResult;
import me.garsavio.tvdoctor.request.LoginRequest;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.g7anno.intent.ActivityRouter;

class RegisterCallback implements ApiCallback {
    final WelcomeActivity activity;

    RegisterCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
        // The failure path only logs, then still moves on to the main screen.
        Log.e("DEBUG, register", "failed");
        activity.finish();
        ActivityRouter.open(activity, OTTMain2Activity.class);
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        if (result != null && result.getData() != null) {
            ApiResult data = (ApiResult) result.getData();
            if (data.isSuccess()) {
                // The request is cast to LoginRequest to read the username; a request of any other
                // type throws ClassCastException here.
                UserSession.getUser(activity).setUsername(
                    ((LoginRequest) request).getUsername()
                );
                UserSession.getUser(activity).setRegistered(true);
                UserSession.getUser(activity).setId(data.userId);

                activity.finish();
                ActivityRouter.open(activity, OTTMain2Activity.class);
                // Returning skips the call below, which would finish and open the main screen a
                // second time.
                return;
            }
        }
        // A null result, null data or isSuccess false all end here, passing a null exception.
        operationExecutedFailed(request, null);
    }
}
