/*
 * Opens CallActivity for an incoming call. The call id comes from the extra_info JSON. MtcCall
 * then reports whether the peer offered video and gives the peer's name, and both go into the
 * launch intent with the id. Unlike the other call receivers, it launches whenever parsing
 * succeeds, even if a CallActivity is already live. CLEAR_TOP with SINGLE_TOP then reuses an
 * instance on top instead of adding another.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.justalk.cloud.lemon.MtcCall;

import org.json.JSONObject;
import org.json.JSONTokener;

final class IncomingCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent startIntent;
		int callId;
		boolean video;
		try {
			Log.w("videotalk", "000-------------------------------");
			String extraInfo = intent.getStringExtra("extra_info");
			JSONObject json = (JSONObject) new JSONTokener(extraInfo).nextValue();
			callId = json.getInt("MtcCallIdKey");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		if (MtcCall.Mtc_CallPeerOfferVideo(callId)) {
			video = true;
		} else {
			video = false;
		}

		startIntent = new Intent(CallActivity.sContext, CallActivity.class);
		startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startIntent.putExtra("extra_video", video);
		startIntent.putExtra("extra_call_id", callId);
		startIntent.putExtra("extra_number", MtcCall.Mtc_CallGetPeerName(callId));
		CallActivity.sContext.startActivity(startIntent);
	}

}
