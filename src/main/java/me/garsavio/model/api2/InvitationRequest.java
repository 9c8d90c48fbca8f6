package me.garsavio.model.api2;

import android.content.Context;
import android.net.Uri;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

/**
 * 邀请码验证请求
 */
public class InvitationRequest extends GetRequest {

	private String code;

	public InvitationRequest(String code, ApiCallback cb) {
		super(cb);
		this.code = code;
	}

	@Override
	public String buildUrlQuery() {
		// code goes into the path URL-encoded. The device id is read each time
		// the URL is built.
		return String.format("/api/accounts/invitation/%s/?deviceId=%s", Uri.encode(code), DeviceInfo.getInstance(context).getDeviceId());
	}

	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		// The response body is not parsed, and a null result is returned.
		return null;
	}

}
