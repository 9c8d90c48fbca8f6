/*
 * Checks whether a balance order has been paid and returns the answer as a boolean inside an
 * OperationResult.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONObject;

public class OrderPaidRequest extends GetRequest {


    private String orderId;
    public OrderPaidRequest(String orderId, ApiCallback callback) {
        super(callback);
        this.orderId = orderId;
    }

    @Override
    public String buildUrlQuery() {
        // E.g. orderId "A1" gives /api/clinic/balance/order/A1/.
        return String.format("/api/clinic/balance/order/%s/", orderId);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        // Starts as false, so a missing paid key, an unreadable paid value or malformed JSON all
        // report the order as unpaid.
        boolean result = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("paid")) {
                result = jsonObject.getBoolean("paid");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OperationResult opResult = new OperationResult(result);
        return opResult;
    }
}
