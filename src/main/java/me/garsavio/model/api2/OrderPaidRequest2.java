/*
 * Asks the order-info endpoint whether one order of a given type has been paid, and returns the
 * "is_paid" flag as a Boolean result.
 */
package me.garsavio.model.api2;

import android.content.Context;

import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

/**
 * 订单是否支付过
 */
public class OrderPaidRequest2 extends GetRequest {

	private String mOrderId;
	private String mOrderType;

	public OrderPaidRequest2(String orderId, String orderType, ApiCallback cb) {
		super(cb);
		mOrderId = orderId;
		mOrderType = orderType;
	}

	@Override
	public String buildUrlQuery() {
		// Both values are inserted without escaping, e.g. ("88","vip") gives
		// "/api/v4/order_info/88/?order_type=vip".
		return String.format("/api/v4/order_info/%s/?order_type=%s", mOrderId, mOrderType);
	}

	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		// Any failure or a missing key yields false, so the caller cannot tell "not paid" apart
		// from "reply unreadable".
		boolean isPaid = false;
		try {
			JSONObject response = new JSONObject(result);
			if (response.has("is_paid")) {
				isPaid = response.getBoolean("is_paid");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new OperationResult(isPaid);
	}

}
