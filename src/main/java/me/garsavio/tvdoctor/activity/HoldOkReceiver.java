/*
 * Passes a hold-succeeded broadcast to the live CallActivity, with the call id read from the
 * extra_info JSON. The event is dropped when no CallActivity instance is set. It is also dropped
 * when the payload is not a JSON object holding that id.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

final class HoldOkReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		final int callId;
		Log.w("videotalk", "MtcCallHoldOkNotification-------------------------------");
		try {
			String extraInfo = intent.getStringExtra("extra_info");
			JSONObject json = (JSONObject) new JSONTokener(extraInfo).nextValue();
			callId = json.getInt("MtcCallIdKey");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		if (CallActivity.sCallActivity != null) {
			CallActivity.sCallActivity.mtcCallHoldOk(callId);
		}
	}

}
