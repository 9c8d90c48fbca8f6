/*
 * Posts a phone number to the clinic balance refund endpoint and turns the reply's integer
 * "success" field into a Boolean result.
 */
package me.garsavio.model.api2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

/**
 * 退款请求
 */
public class BalanceRefundRequest extends PostRequest {
	private String phone;

	public BalanceRefundRequest(String phone, ApiCallback cb) {
		super(cb);
		this.phone = phone;
	}

	@Override
	public String buildUrlQuery() {
		return "/api/clinic/balance_refund_request/";
	}

	@Override
	protected String[] getPostData() {
		// Body pairs are written key then value, so the phone number is sent under "phone_no".
		return new String[] { "phone_no", this.phone };
	}

	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		// Stays null when the body is not JSON or has no integer "success", so the result then
		// carries null rather than false; only a value of 1 maps to true.
		Boolean bool = null;
		try {
			JSONObject jsonObject = new JSONObject(result);
			int success = jsonObject.getInt("success");
			bool = (success == 1);
		} catch (JSONException e) {
		}
		return new OperationResult(bool);
	}

}
