/*
 * Broadcast receiver for an incoming call. It reads the call id and video flag from the extra_info
 * JSON, then logs and toasts them. It then opens CallActivity with those values, the peer name
 * from MtcCall and a refer-in flag set to true.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.justalk.cloud.lemon.MtcCall;

import org.json.JSONObject;
import org.json.JSONTokener;

final class IncomingCallReceiver2 extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		int callId;
		boolean isVideo;
		// Malformed JSON or a missing key throws, and the broadcast is dropped before any activity
		// is started.
		try
        {
			String extra_info = intent.getStringExtra("extra_info");
			JSONObject jsonObj = (JSONObject)new JSONTokener(extra_info).nextValue();
			
            callId = jsonObj.getInt("MtcCallIdKey");
            isVideo  = jsonObj.getBoolean("MtcCallIsVideoKey");
        }
        catch (Exception e)
        {
        	e.printStackTrace();
            return;
        }
        Log.w("videotalk", "111-------------------------------");
        Log.w("videotalk", "callid-------------------------------"+callId);
        Log.w("videotalk", "isVideo-------------------------------"+isVideo);
        
        Toast.makeText(context, "callid == "+callId, Toast.LENGTH_SHORT).show();
        Toast.makeText(context, "isVideo == "+isVideo, Toast.LENGTH_SHORT).show();
		
		// Uses the static CallActivity.sContext rather than the receiver's context, so that field
		// must be set before a call arrives.
		Intent i = new Intent(CallActivity.sContext,CallActivity.class);
		// NEW_TASK allows starting from a context that is not an activity; SINGLE_TOP with
		// CLEAR_TOP reuses a running CallActivity, which then receives this intent through
		// onNewIntent.
		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("extra_video",isVideo);
		i.putExtra("extra_call_id",callId);
		i.putExtra("extra_number",MtcCall.Mtc_CallGetPeerName(callId));
		i.putExtra("extra_is_call_referin", true);
		
		CallActivity.sContext.startActivity(i);
	}
}
