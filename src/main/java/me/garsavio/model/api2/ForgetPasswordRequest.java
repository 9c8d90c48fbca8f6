/*
 * Starts password recovery for an account by posting the phone number under the username key to a
 * fixed endpoint; nothing is parsed from the reply, so the result is null.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class ForgetPasswordRequest extends BaseRequest {
    private String phone;

    public ForgetPasswordRequest(String phone, ApiCallback callback) {
        super(callback);
        this.phone = phone;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/accounts/forget/";
    }

    @Override
    protected String[] getPostData() {
        return new String[]{"username", phone};
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        return null;
    }
}
