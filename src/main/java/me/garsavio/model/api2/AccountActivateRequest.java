/*
 * Activates an account: it targets a fixed path, supplies the username and code given to the
 * constructor as post data, and its response parsing yields null.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class AccountActivateRequest extends PostRequest {

    private String username;
    private String activateCode;

    public AccountActivateRequest (String username, String result, ApiCallback callback) {
        super(callback);
        this.username = username;
        this.activateCode = result;
    }

    @Override
	protected OperationResult parseResponseString(Context context, String response) {
		return null;
	}

    @Override
    public String buildUrlQuery() {
        return "/api/accounts/activate/";
    }

    @Override
    protected String[] getPostData() {
        // Keys and values alternate, e.g. user "user1" with code "1234" gives
        // {"username","user1","activation_num","1234"}.
        return new String[] {"username", username,
          "activation_num", activateCode };
    }
}
