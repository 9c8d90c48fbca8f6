/*
 * Broadcast receiver that forwards a transfer-failed notification to mtcCallTransferFailed on the
 * current CallActivity, if one exists.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class TransferFailedReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (CallActivity.sCallActivity != null)
        {
			CallActivity.sCallActivity.mtcCallTransferFailed();
        }
	}
}
