/*
 * Finishes the video-call login for OTTMain2Activity. A result with login info goes to
 * onVideoCallLogin, while a failed request or an empty result shows a login-failed toast.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.TVDoctorApp;
import me.garsavio.tvdoctor.bean.LoginInfo;

/**
 * login callback
 *
 */
class LoginCallback implements ApiCallback {
    final OTTMain2Activity activity;

    LoginCallback(OTTMain2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
        activity.showToast("登陆失败");
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        LoginInfo bean = (LoginInfo) result.getData();
        // Only the empty-result path clears TVDoctorApp.ifJFLogin, and a failed request leaves it
        // unchanged.
        if (bean == null) {
            activity.showToast("登陆失败");
            TVDoctorApp.ifJFLogin = false;
        } else {
            activity.onVideoCallLogin(bean);
        }
    }
}
