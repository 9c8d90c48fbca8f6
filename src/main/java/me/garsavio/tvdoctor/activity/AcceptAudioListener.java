/*
 * Dialog button handler that answers the pending call update for activity.mCallId with
 * Mtc_CallUpdateRsp(true, false), the counterpart of AcceptWithVideoListener.
 */
package me.garsavio.tvdoctor.activity;

import android.content.DialogInterface;

import com.justalk.cloud.lemon.MtcCall;

class AcceptAudioListener implements DialogInterface.OnClickListener {
	final CallActivity activity;

	AcceptAudioListener(CallActivity c) {
		this.activity = c;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MtcCall.Mtc_CallUpdateRsp(activity.mCallId, true, false);
	}
}
