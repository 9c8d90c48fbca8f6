/*
 * Dialog cancel handler: backing out of the prompt still answers the update for mCallId with
 * Mtc_CallUpdateRsp(true, false).
 */
package me.garsavio.tvdoctor.activity;

import android.content.DialogInterface;

import com.justalk.cloud.lemon.MtcCall;

class CancelListener implements DialogInterface.OnCancelListener {
	final CallActivity activity;

	CancelListener(CallActivity c) {
		this.activity = c;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		MtcCall.Mtc_CallUpdateRsp(activity.mCallId, true, false);
	}
}
