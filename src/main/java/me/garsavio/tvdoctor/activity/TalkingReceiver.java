/*
 * Marks a call as answered. The call id parsed from the extra_info JSON goes to the live
 * CallActivity's mtcCallTalking, and then the static CallActivity.flag is raised. A payload that
 * fails to parse returns before the flag is set, so the timer handler keeps polling.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

final class TalkingReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		final int callId;
		Log.w("videotalk", "MtcCallTalkingNotification-------------------------------");
		try {
			String extraInfo = intent.getStringExtra("extra_info");
			JSONObject json = (JSONObject) new JSONTokener(extraInfo).nextValue();
			callId = json.getInt("MtcCallIdKey");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		if (CallActivity.sCallActivity != null) {
			CallActivity.sCallActivity.mtcCallTalking(callId);
		}
		// Set even when no CallActivity is open. CallTimerHandler stops its START_LOOPING polling
		// once it sees this.
		CallActivity.flag = true;
	}

}
