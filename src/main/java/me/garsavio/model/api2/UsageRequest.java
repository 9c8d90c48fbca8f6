/*
 * Reports one usage entry for a device with a GET to "/pub/usage", placing the device id and entry
 * name in the query; no result object is built from the reply.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class UsageRequest extends GetRequest {
	private String mEntryName;
	private String mDeviceID;
	
	public UsageRequest(String deviceId, String entryName, ApiCallback cb) {
		super(cb);
		mEntryName = entryName;
		mDeviceID = deviceId;
	}
	
	@Override
	public String buildUrlQuery() {
		// Values are joined as given, e.g. ("d1","home") gives
		// "/pub/usage?deviceID=d1&entity=home".
		return "/pub/usage?deviceID=" + mDeviceID + "&entity=" + mEntryName;
	}
	
	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		return null;
	}
}
