package me.garsavio.tvdoctor.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 音频播放页面 定时更新 seek播放条
 */
class AudioPlayHandler extends Handler {

	/**
	 * Drives the seek bar and closing of the audio page.
	 */
	final OTTAudioPlayActivity activity;
	
	AudioPlayHandler(OTTAudioPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// Message 1002 updates the seek bar and schedules itself again in 1000 ms.
		case 1002:
			activity.seekInMinute();
			
			// Removing pending 1002 messages first keeps only one timer chain running, even if
			// 1002 was sent more than once.
			this.removeMessages(1002);
			this.sendEmptyMessageDelayed(1002, 1000);
			break;
		case 1003:
			activity.finish();
			break;
		default:
			break;
		}
	}
}
