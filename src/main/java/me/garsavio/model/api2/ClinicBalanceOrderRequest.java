/*
 * Creates a clinic balance order by supplying the cost and, when one is given, an order type as
 * post data, then reads the returned order number into a PayOrder.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ClinicBalanceOrderRequest extends PostRequest {

    /**
     * -1 means no order type was given; the constructor without orderType leaves it at this value.
     */
    private int mOrderType = -1;
    private int mPayAmount;

    public ClinicBalanceOrderRequest(int orderType, int payAmount, ApiCallback apiCallback) {
        super(apiCallback);
        mOrderType = orderType;
        mPayAmount = payAmount;
    }

    public ClinicBalanceOrderRequest(int payAmount, ApiCallback apiCallback) {
        super(apiCallback);
        mPayAmount = payAmount;
    }

    @Override
    public String buildUrlQuery() {
        return String.format("/api/clinic/balance/add_order/");
    }

    @Override
    protected String[] getPostData() {
        String[] postData;
        // Without a type only cost is sent, so payAmount 50 gives {"cost","50"}; with type 2 it
        // gives {"cost","50","type","2"}.
        if (mOrderType == -1) {
            postData = new String[]{
                "cost", String.format("%d", mPayAmount)
            };
        } else {
            postData = new String[]{
                "cost", String.format("%d", mPayAmount),
                "type", "" + mOrderType
            };
        }
        return postData;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        PayOrder order = new PayOrder();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A response without order_no still yields a PayOrder whose orderId is null.
            if (jsonObject.has("order_no")) {
                String orderID = jsonObject.getString("order_no");
                order.orderId = orderID;
            }
        } catch (JSONException e) {
            // On malformed JSON the order becomes null but is still wrapped, so callers get an
            // OperationResult holding null, not a null result.
            order = null;
        }
        OperationResult result = new OperationResult(order);
        return result;
    }
}
