/*
 * Registers an account by POSTing a username and password to "/api/accounts/register_ex/"; the
 * reply is not parsed.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class RegisterRequest extends PostRequest {
    private String username, password;

    public RegisterRequest(String username, String password, ApiCallback apiCallback) {
        super(apiCallback);
        this.username = username;
        this.password = password;
    }

    /**
     * Leaves username and password null, so the posted values are null too.
     */
    public RegisterRequest(ApiCallback apiCallback) {
        super(apiCallback);
    }

    @Override
    public String buildUrlQuery() {
        return "/api/accounts/register_ex/";
    }

    @Override
    protected String[] getPostData() {
        // The one password is sent twice, as password1 and password2.
        return new String[]{"username", username, "password1", password, "password2", password};
    }

    @Override
    protected OperationResult parseResponseString(Context context, String result) {
        return null;
    }

}
