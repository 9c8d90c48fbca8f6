/*
 * Uses the same order endpoint as the phone-only request, but posts both a phone number and an
 * inquiry time, then reduces the reply to its integer "error" field.
 */
package me.garsavio.model.api2;

import android.content.Context;

import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

/**
 * 预约订单电话和时间提交
 */
public class ClinicOrderTimeRequest extends PostRequest {
	private String phone;
	private String orderId;
	private String mTime;

	public ClinicOrderTimeRequest(String phone,String orderId, String time, ApiCallback cb) {
		super(cb);
		this.phone = phone;
		this.orderId = orderId;
		this.mTime = time;
	}

	@Override
	public String buildUrlQuery() {
		return String.format("/api/clinic/order/%s/", orderId);
	}

	@Override
	protected String[] getPostData() {
		// mTime is sent exactly as the caller passed it under "inquiry_time"; no formatting is
		// applied here.
		return new String[] { "tel_no", this.phone, "inquiry_time", mTime };
	}

	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		// Changes only when the reply parses and contains "error", so an unparsable body, an
		// absent key or a non-integer value all leave 1.
		int error = 1;
		try {
			JSONObject jsonObject = new JSONObject(result);
			if (jsonObject.has("error"))
				error = jsonObject.getInt("error");
		} catch (Exception e) {
		}
		return new OperationResult(error);
	}

}
