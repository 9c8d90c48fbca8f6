/*
 * API callback for the doctor info request. On success it shows the doctor's name in call_text and
 * copies the duration into activity.minute. On failure it shows a toast and hides call_text.
 */
package me.garsavio.tvdoctor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.VideoInfo;

class DoctorInfoCallback implements ApiCallback {
	final CallActivity activity;

	DoctorInfoCallback(CallActivity c) {
		this.activity = c;
	}

	@Override
	public void operationExecutedFailed(ApiRequest req, Exception e) {

		Toast.makeText(activity, "医生信息请求失败", Toast.LENGTH_SHORT).show();
		activity.call_text.setVisibility(View.INVISIBLE);
	}

	@Override
	public void operationExecutedSuccess(ApiRequest req, OperationResult result) {

		VideoInfo info = (VideoInfo) result.getData();
		// A null payload leaves both call_text and minute unchanged.
		if (info != null) {
			if (!TextUtils.isEmpty(info.name)) {
				// The name is put into the video_call_desc format string; an empty or null name
				// hides the text instead.
				activity.call_text.setVisibility(View.VISIBLE);
				activity.call_text.setText(activity.getString(
						R.string.video_call_desc, info.name));
			} else
				activity.call_text.setVisibility(View.INVISIBLE);
			// The duration is stored even when the name is empty.
			activity.minute = info.duration;
		}
	}

}
