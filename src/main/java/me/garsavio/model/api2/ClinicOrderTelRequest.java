/*
 * Submits a phone number for one clinic order by POSTing it to a path built from the order id, and
 * reports the reply's integer "error" field as the result.
 */
package me.garsavio.model.api2;

import android.content.Context;

import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

/**
 * 预约订单电话提交
 */
public class ClinicOrderTelRequest extends PostRequest {
	private String orderId;
	private String phone;

	public ClinicOrderTelRequest(String orderId, String phone, ApiCallback cb) {
		super(cb);
		this.orderId = orderId;
		this.phone = phone;
	}

	@Override
	public String buildUrlQuery() {
		// orderId goes into the path as given, e.g. "A7" gives "/api/clinic/order/A7/".
		return String.format("/api/clinic/order/%s/", orderId);
	}

	@Override
	protected String[] getPostData() {
		return new String[] { "tel_no", this.phone };
	}

	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		// Starts at 1, so a body that fails to parse or lacks "error" is reported the same way as
		// a nonzero error from the server.
		int error = 1;
		try {
			JSONObject jsonObject = new JSONObject(result);
			error = jsonObject.getInt("error");
		} catch (Exception e) {

		}
		return new OperationResult(error);
	}

}
