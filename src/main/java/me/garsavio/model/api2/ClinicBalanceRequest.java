/*
 * Fetches the clinic balance from a fixed path and returns it as an Integer inside an
 * OperationResult.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ClinicBalanceRequest extends GetRequest {


    public ClinicBalanceRequest(ApiCallback apiCallback) {
        super(apiCallback);
    }

    @Override
    public String buildUrlQuery() {
        return "/api/clinic/get_balance/";
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        Integer balance = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing or unreadable balance leaves balance null, so the result wraps null
            // instead of the method returning null.
            balance = jsonObject.getInt("balance");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OperationResult result = new OperationResult(balance);
        return result;
    }
}
