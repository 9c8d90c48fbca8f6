/*
 * Handles today's blood-pressure data for the chart screen. A String result is shown as a message
 * with the device guide in place of the charts, and a list result is passed to initData.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class ChartDataCallback implements ApiCallback {

	final OTTChartActivity activity;

	ChartDataCallback(OTTChartActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult mResult) {
		// A String result is the unbound case here: ifBindDevice is cleared, both pressure panels
		// are hidden and the guide is shown.
		if (mResult.getData() != null && mResult.getData() instanceof String) {
			String data = (String) mResult.getData();
			activity.ifBindDevice = false;
			activity.pressure_today_container.setVisibility(View.GONE);
			activity.pressure_history_container.setVisibility(View.GONE);
			
			activity.device_guide.setVisibility(View.VISIBLE);
			activity.showToast(data + "");
			return;
		}
		final ArrayList data = (ArrayList) mResult
				.getData();
		Log.i("kim", "size == " + data.size());
		activity.initData(data);
		// running_flag_today is cleared only after a list result has been drawn.
		activity.running_flag_today = false;
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
	}

}
