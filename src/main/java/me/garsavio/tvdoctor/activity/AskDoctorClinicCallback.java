/*
 * Passes the clinic list from a successful response to initClientData. A missing result is treated
 * as a failure, which only logs an error and leaves the screen unchanged.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.clinic.ClinicInfo;

class AskDoctorClinicCallback implements ApiCallback {

	final OTTAskDoctorActivity activity;

	AskDoctorClinicCallback(OTTAskDoctorActivity activity) {
		this.activity = activity;
	}

	// 请求成功 回调更新UI
	@SuppressWarnings("unchecked")
	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult result) {
		if (result != null && result.getData() != null) {
			// The data is cast unchecked to an ArrayList of ClinicInfo, so the request must return
			// that type.
			activity.initClientData((ArrayList<ClinicInfo>) result.getData());
		} else {
			operationExecutedFailed(request, null);
		}
	}

	// 请求失败 打印日志
	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
		Log.e("DEBUG, load clinic info", "failed");
	}

}
