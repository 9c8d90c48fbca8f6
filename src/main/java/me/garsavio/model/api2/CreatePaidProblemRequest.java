/*
 * Starts a paid problem, either addressed to one doctor or sent to the paid endpoint with an
 * optional clinic filter. It sends the payment type as order_type and reads the reply as an
 * OrderPayment.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.text.TextUtils;

import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatePaidProblemRequest extends BaseRequest {

    protected String mPaymentType;
    private int mClinicId;
    /**
     * Each constructor leaves the other target unset: doctor requests keep clinic 0, and clinic
     * requests keep a null doctor id.
     */
    private String mDocId = null;    // can be null

    public CreatePaidProblemRequest(String paymentType, int clinicId, ApiCallback apiCallback) {
        super(apiCallback);
        this.mClinicId = clinicId;
        this.mPaymentType = paymentType;
    }

    public CreatePaidProblemRequest(String paymentType, String docId, ApiCallback apiCallback) {
        super(apiCallback);
        this.mDocId = docId;
        this.mPaymentType = paymentType;
    }

    @Override
    public String buildUrlQuery() {
        String url;
        // A non-empty doctor id wins. Otherwise a clinic number above 0 is added as a query, so
        // doctor "d1" gives ...?doctor_id=d1, clinic 5 gives ...create/?clinic_no=5, and clinic 0
        // gives the bare paid URL.
        if (!TextUtils.isEmpty(mDocId)) {
            url = "/api/v4/to_doc_problem/create/?doctor_id=" + mDocId;
        } else {
            url = "/api/vip/paid_problem/create/";
            if (this.mClinicId > 0) {
                url = "/api/vip/paid_problem/create/?clinic_no=" + mClinicId;
            }
        }
        return url;
    }

    @Override
    protected String[] getPostData() {
        return new String[] { "order_type", this.mPaymentType };
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        OrderPayment payment = null;
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            payment = (OrderPayment) (new OrderPayment()).fromJSONObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new OperationResult(payment);
    }
}
