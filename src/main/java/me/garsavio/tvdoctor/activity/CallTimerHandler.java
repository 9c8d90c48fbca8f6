/*
 * Drives the call screen's timer from Handler messages. COUNT has CallActivity reformat its time,
 * and COUNT_FINISH shows a 通话结束 toast. START_LOOPING re-posts itself each second until the call is
 * answered. Those re-posts and the final COUNT go through activity.handler rather than this
 * object, so that field decides who receives them.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

class CallTimerHandler extends Handler {

	final CallActivity activity;

	CallTimerHandler(CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case CallActivity.COUNT_FINISH:
			Toast.makeText(activity, "通话结束", Toast.LENGTH_SHORT).show();
			break;
		case CallActivity.COUNT:
			activity.formatTime();
			break;
		// Polls once a second until CallActivity.flag is set by TalkingReceiver. It then stops
		// polling and posts COUNT.
		case CallActivity.START_LOOPING:
			if (CallActivity.flag) {
				Log.w("videotalk", "already answer stop");
				// Drops any START_LOOPING still queued, so a stray poll cannot follow the switch
				// to COUNT.
				removeMessages(CallActivity.START_LOOPING);
				activity.handler.sendEmptyMessage(CallActivity.COUNT);
			} else {
				Log.w("videotalk", "no answer , go on");
				activity.handler.sendEmptyMessageDelayed(CallActivity.START_LOOPING, 1000);
			}
			break;
		}
	}

}
