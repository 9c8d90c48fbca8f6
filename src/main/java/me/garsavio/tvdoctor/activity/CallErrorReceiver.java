/*
 * Turns a call-error broadcast into a call termination for CallActivity, using the call id read
 * from the JSON in the extra_info extra. A live CallActivity instance handles it through
 * mtcCallTermed. With no instance, CallActivity is started with extra_termed and the id, so it
 * learns on start that the call has ended.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

final class CallErrorReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent startIntent;
		final int callId;
		Log.w("videotalk", "MtcCallErrorNotification-------------------------------");
		try {
			String extraInfo = intent.getStringExtra("extra_info");
			JSONObject json = (JSONObject) new JSONTokener(extraInfo).nextValue();
			callId = json.getInt("MtcCallIdKey");
		} catch (Exception e) {
			e.printStackTrace();
			// A missing payload, a payload that is not a JSON object, or one without the id key
			// all end here, and nothing is forwarded.
			return;
		}
		if (CallActivity.sCallActivity != null) {
			CallActivity.sCallActivity.mtcCallTermed(callId);
		} else {
		    startIntent = new Intent(CallActivity.sContext, CallActivity.class);
            // CLEAR_TOP together with SINGLE_TOP reuses a CallActivity already on top of the stack
            // instead of stacking a second one.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startIntent.putExtra("extra_termed", true);
            startIntent.putExtra("extra_call_id", callId);
            CallActivity.sContext.startActivity(startIntent);
		}
	}

}
