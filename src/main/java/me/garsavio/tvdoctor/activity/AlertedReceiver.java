/*
 * Broadcast receiver that reads the call id and alert type from the JSON object in the intent's
 * extra_info string. It forwards them to mtcCallAlerted on the current CallActivity.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

final class AlertedReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.w("videotalk", "MtcCallAlertedNotification-------------------------------");
		int callId;
        int alertType;       
        
        // Malformed JSON, a value that is not an object, or a missing key throws here, and the
        // broadcast is ignored after the stack trace.
        try
        {
        	String extra_info = intent.getStringExtra("extra_info");
        	JSONObject jsonObj = (JSONObject)new JSONTokener(extra_info).nextValue();
        	
            callId = jsonObj.getInt("MtcCallIdKey");
            alertType  = jsonObj.getInt("MtcCallAlertTypeKey");

        }
        catch (Exception e)
        {
        	e.printStackTrace();
            return;
        }
        
        // With no CallActivity instance there is nothing to notify, so the alert is dropped.
        if (CallActivity.sCallActivity != null)
        {
        	CallActivity.sCallActivity.mtcCallAlerted(callId, alertType);
        }
	}
}
