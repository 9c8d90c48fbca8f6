/*
 * Hands the live CallActivity the timestamp of a received magnified image, read as
 * MtcCallImageTimeStampKey from the extra_info JSON. Unlike its sibling receivers, it carries no
 * call id. The broadcast is dropped when no CallActivity instance is set or the payload cannot be
 * parsed.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

final class ReceivedImageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		final int timeStamp;
		Log.w("videotalk", "MtcCallReceivedMangifiedImageNotification-------------------------------");
		try {
			String extraInfo = intent.getStringExtra("extra_info");
			JSONObject json = (JSONObject) new JSONTokener(extraInfo).nextValue();
			timeStamp = json.getInt("MtcCallImageTimeStampKey");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		if (CallActivity.sCallActivity != null) {
			CallActivity.sCallActivity.receivedMangifiedImage(timeStamp);
		}
	}
	
}
