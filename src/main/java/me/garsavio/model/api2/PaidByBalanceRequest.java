/*
 * Pays for a clinic problem from the user's balance by POSTing the cost to that problem's
 * paid_by_balance path. It then reads the success flag and any message into a PaidByBalanceResult.
 */
package me.garsavio.model.api2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class PaidByBalanceRequest extends PostRequest {
    private String problemId;
    private int price;

    public PaidByBalanceRequest(String problemId, int price, ApiCallback apiCallback) {
        super(apiCallback);
        this.problemId = problemId;
        this.price = price;
    }

    @Override
    public String buildUrlQuery() {
        return String.format("/api/clinic/problem/%s/paid_by_balance/", problemId);
    }

    @Override
    protected String[] getPostData() {
        return new String[]{"cost", String.valueOf(price) + ""};
    }

    @Override
    protected OperationResult parseResponseString(Context context, String result) {
        PaidByBalanceResult operationResult = new PaidByBalanceResult();
        try {
            JSONObject json = new JSONObject(result);
            // Only success == 1 counts as succeeded; a missing "success" key throws into the
            // catch.
            operationResult.succeed = json.getInt("success") == 1 ? true : false;
            if (json.has("message")) {
                operationResult.message = json.getString("message");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On any JSON error the payload becomes null, yet an OperationResult wrapping it is
            // still returned.
            operationResult = null;
        }
        return new OperationResult(operationResult);
    }
}
