/*
 * Delivers a call-termination broadcast to CallActivity, with the call id from the extra_info
 * JSON. A live instance handles it through mtcCallTermed. With none, CallActivity is started with
 * extra_termed and the id, reusing an instance on top through CLEAR_TOP and SINGLE_TOP. A payload
 * that fails to parse is dropped after its stack trace is printed.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

final class TermedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent startIntent;
		final int callId;
		Log.w("videotalk", "MtcCallTermedNotification-------------------------------");
		try {
			String extraInfo = intent.getStringExtra("extra_info");
			JSONObject json = (JSONObject) new JSONTokener(extraInfo).nextValue();
			callId = json.getInt("MtcCallIdKey");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		if (CallActivity.sCallActivity != null) {
			CallActivity.sCallActivity.mtcCallTermed(callId);
		} else {
		    startIntent = new Intent(CallActivity.sContext, CallActivity.class);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startIntent.putExtra("extra_termed", true);
            startIntent.putExtra("extra_call_id", callId);
            CallActivity.sContext.startActivity(startIntent);
		}
	}

}
