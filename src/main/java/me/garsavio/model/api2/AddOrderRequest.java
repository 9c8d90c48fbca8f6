/*
 * Asks the server to add an order of a chosen payment type to an existing problem and turns the
 * JSON reply into an OrderPayment. The problem id goes into the URL path, while the payment type
 * travels as the order_type post field.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public class AddOrderRequest extends BaseRequest {

    private String mPaymentType;
    private String mProblemId;

    public AddOrderRequest(String paymentType, String problemId, ApiCallback apiCallback) {
        super(apiCallback);
        this.mProblemId = problemId;
        this.mPaymentType = paymentType;
    }

    @Override
    public String buildUrlQuery() {
        return String.format("/api/clinic/problem/%s/add_order/", this.mProblemId);
    }

    @Override
    protected String[] getPostData() {
        return new String[] { "order_type", this.mPaymentType };
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        OrderPayment payment = null;
        // A reply that is not a JSON object leaves payment null, so callers get an OperationResult
        // wrapping null instead of an exception.
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            payment = (OrderPayment) (new OrderPayment()).fromJSONObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new OperationResult(payment);
    }
}
