package me.garsavio.model.api2;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * 验证手机卡支付情况返回数据
 */
public class PhoneCardPaidResult extends JsonModel {
	/**
	 * @brief	调用是否成功
	 */
	@JsonField(key="success")
	public boolean success;
	
	/**
	 * @brief	充值进程
	 */
	@JsonField(key="hint")
	public int hint;
	
	/**
	 * @brief	错误信息
	 */
	@JsonField(key="error_msg")
	public String errorMsg;
	
}
