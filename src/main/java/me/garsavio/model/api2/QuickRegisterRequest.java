/*
 * Quick registration: the passport id and number go into the request path, and ModelRequest maps
 * the reply to RegisterResult.
 */
package me.garsavio.model.api2;

import me.garsavio.model.consult.RegisterResult;
import me.garsavio.model.api.ApiCallback;

public class QuickRegisterRequest extends ModelRequest{

    public QuickRegisterRequest(String passportId, String number, ApiCallback callback) {
        super(String.format("/api/v4/register/quick/%s/?number=%s", passportId, number), RegisterResult.class, callback);
    }

}
