/*
 * Runs a once-per-second countdown on the add-video dialog. Each message re-posts the same message
 * through CallActivity.sHandler with one second less. When the time reaches zero, it dismisses the
 * dialog and answers with Mtc_CallUpdateRsp(callId, true, false).
 */
package me.garsavio.tvdoctor.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.justalk.cloud.lemon.MtcCall;

/**
 * Counts down the add-video dialog. CallActivity.MSG_ADD_VIDEO_COUNT_DOWN carries the remaining
 * milliseconds in arg1, the call id in arg2 and the dialog in obj.
 */
final class AddVideoCountdownHandler extends Handler {
	@Override
	public void handleMessage(Message m) {
		switch (m.what)
        {
        case CallActivity.MSG_ADD_VIDEO_COUNT_DOWN:
            {
                int countdown = m.arg1;
                int callId = m.arg2;
                AlertDialog dialog = (AlertDialog)m.obj;
                // A missing or already closed dialog ends the chain, so no further message is
                // posted and nothing is answered from here.
                if (dialog == null || !dialog.isShowing())
                {
                    return; 
                }
                
                // Example: arg1 3000 shows "3s left" and posts 2000, then 2000 shows "2s left" and
                // posts 1000; at 0 the else branch answers.
                if (countdown > 0)
                {
                    dialog.setTitle("AddVideo? (" + (countdown / 1000) + "s left)");
                    Message msg = CallActivity.sHandler.obtainMessage(CallActivity.MSG_ADD_VIDEO_COUNT_DOWN, countdown - 1000, callId, dialog);
                    CallActivity.sHandler.sendMessageDelayed(msg, 1000);      
                }
                else
                {
                    dialog.dismiss();
                    MtcCall.Mtc_CallUpdateRsp(callId, true, false);
                }
            }
            break;
        default:
        	break;
        }
		super.handleMessage(m);
	}

}
