/*
 * Asks the server to send an activation code by POSTing the username under the key "phone" to
 * "/api/accounts/send_activate_code/". The reply is not parsed, so parseResponseString yields
 * null.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class SendActivateCodeRequest extends PostRequest {
    private String username;

    public SendActivateCodeRequest(String username, ApiCallback apiCallback) {
        super(apiCallback);
        this.username = username;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/accounts/send_activate_code/";
    }

    @Override
    protected String[] getPostData() {
        return new String[]{"phone", username};
    }


    @Override
    protected OperationResult parseResponseString(Context context, String result) {
        return null;
    }
}
