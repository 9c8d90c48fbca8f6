/*
 * Reads the call id from the JSON in the broadcast's extra_info and reports the failed hold to the
 * current call screen, if one is set.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

final class CallHoldFailedReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.w("videotalk", "MtcCallHoldFailedNotification-------------------------------");
		
        int callId = 0;
		// Any error while reading the JSON, such as a missing extra, a non-object value or a
		// missing key, prints the trace and returns without notifying.
		try {
            String extra_str = intent.getStringExtra ("extra_info");
            Object nextValue = new JSONTokener(extra_str).nextValue();
            JSONObject jo = (JSONObject)nextValue;
            callId = jo.getInt("MtcCallIdKey");  
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		// sCallActivity is a static reference, so the event is dropped when no call screen is set.
		if (null != CallActivity.sCallActivity) {
			CallActivity.sCallActivity.mtcCallHoldFailed(callId);
		}
	}
}
