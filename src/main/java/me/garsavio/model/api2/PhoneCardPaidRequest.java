/*
 * Checks the payment state of one phone-card order by GETting the check_paid path on the SSL host
 * from AppConfig. The result model comes from prepareResultObject, which returns a new
 * PhoneCardPaidResult, and no parse method is overridden.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.app.AppConfig;

/**
 * 验证手机卡支付情况
 */
public class PhoneCardPaidRequest extends GetRequest {

	private String orderId;

	public PhoneCardPaidRequest(String orderId, ApiCallback cb) {
		super(cb);
		this.orderId = orderId;
	}

	@Override
	public String buildUrlQuery() {
		return "/ssl/api/vip/check_paid/phone_card?order_id=" + orderId;
	}

	@Override
	protected String getServerAddress() {
		return AppConfig.getInstance(context).sslHost();
	}

	@Override
	protected JsonModel prepareResultObject() {
		return new PhoneCardPaidResult();
	}

}
