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
		case 10019:
			Toast.makeText(activity, "通话结束", Toast.LENGTH_SHORT).show();
			break;
		case 10017:
			activity.formatTime();
			break;
		// Polls once a second until CallActivity.flag is set by TalkingReceiver. It then stops
		// polling and posts 10017.
		case 10021:
			if (CallActivity.flag) {
				Log.w("videotalk", "already answer stop");
				removeMessages(10021);
				activity.handler.sendEmptyMessage(10017);
			} else {
				Log.w("videotalk", "no answer , go on");
				activity.handler.sendEmptyMessageDelayed(10021, 1000);
			}
			break;
		}
	}

}
