/*
 * Dialog button handler that answers the pending call update for activity.mCallId with
 * Mtc_CallUpdateRsp(true, true), the counterpart of AcceptAudioListener.
 */
package me.garsavio.tvdoctor.activity;

import android.content.DialogInterface;

import com.justalk.cloud.lemon.MtcCall;

class AcceptWithVideoListener implements DialogInterface.OnClickListener {

	final CallActivity activity;

	AcceptWithVideoListener(CallActivity c) {
		this.activity = c;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MtcCall.Mtc_CallUpdateRsp(activity.mCallId, true, true);
	}
}
