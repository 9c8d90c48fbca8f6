/*
 * Submits an order for a clinic consultation with a doctor and parses the reply into a PayOrder.
 * The constructors store the doctor id, appointment time, phone and payment type. getPostData
 * flattens these into alternating key and value strings, and derives use_balance from the payment
 * type. parseResponseString fills a PayOrder from the whole JSON reply and wraps null if parsing
 * fails.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.api2.PostRequest;
import me.garsavio.tvdoctor.model.payment.PayOrder;

import org.json.JSONObject;

public class ClinicOrderRequest extends PostRequest {

	protected static final String DIALOG_SUBMITING = "paying";
	private String doctorId;
	private String dateTime;
	private String phone;
	protected String mPaymentType;
	
	/**
	 * Payment method codes a caller can pass as paymentType; the code is sent unchanged as
	 * order_type, and only PAY_METHOD_BALANCE turns use_balance to 1.
	 */
	public static final String PAY_METHOD_BALANCE = "balance";
	public static final String PAY_METHOD_CHINA_MOBILE = "mobile";
	public static final String PAY_METHOD_UNICOM = "unicom";	
	public static final String PAY_METHOD_UNICOM_WO = "unicomwo";	
	public static final String PAY_METHOD_UNIONPAY = "unionpay";
	public static final String PAY_METHOD_ALIPAY = "alipay";
	public static final String PAY_METHOD_TELECOM = "telecom";
	public static final String PAY_METHOD_WEIXIN = "weixin";

	public ClinicOrderRequest(String paymentType, String doctorId, String date, String time, String phone, ApiCallback callback) {
		super(callback);
		this.doctorId = doctorId;
		// Joins date and time with one space, so a date "D" and a time "10:00" are sent as "D
		// 10:00".
		this.dateTime = date + " " + time;
		this.phone = phone;
		mPaymentType = paymentType;
		
	}

	/**
	 * For callers that already hold a combined date-time string, which is sent exactly as given.
	 */
	public ClinicOrderRequest(String paymentType, String doctorId, String dateTime, String phone, ApiCallback callback) {
		super(callback);
		this.doctorId = doctorId;
		this.phone = phone;
		this.dateTime = dateTime;
		mPaymentType = paymentType;
	}

	@Override
	public String buildUrlQuery() {
		return "/api/clinic/user_order/creation/";
	}

	@Override
	protected String[] getPostData() {
		// Entries alternate key and value: paymentType "balance" sends use_balance=1 and
		// order_type=balance, while "alipay" sends use_balance=0 and order_type=alipay. Calling
		// equals on the constant means a null payment type gives "0" instead of throwing.
		return new String[] { "doc_id", doctorId,
				"inquiry_time", dateTime, "tel_no", phone, "use_balance", (PAY_METHOD_BALANCE.equals(mPaymentType)) ? "1" : "0", "order_type", mPaymentType };
	}

	@Override
	protected OperationResult parseResponseString(Context context, String result)
	{
		// getPostData builds a fresh array on each call, and this loop logs each key and value of
		// the submitted form in turn.
		for (int i = 0; i < getPostData().length; i++) {
		Log.e("DEBUG, order post data", this.getPostData()[i]);
		}
		PayOrder payOrder = null; 
		try {
			payOrder = new PayOrder();
			// The object returned by fromJSONObject is kept, not the instance created on the line
			// above, and it is cast to PayOrder.
			payOrder= (PayOrder) payOrder.fromJSONObject(new JSONObject(result));
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a reply that is not a JSON object, leaves the result wrapping
			// null.
			payOrder = null;
		}
		return new OperationResult(payOrder);
	}

}
