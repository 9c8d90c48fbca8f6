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
		// SEEK_POSITION updates the seek bar and schedules itself again in 1000 ms.
		case OTTAudioPlayActivity.SEEK_POSITION:
			activity.seekInMinute();
			
			// Removing pending SEEK_POSITION messages first keeps only one timer chain running, even
			// if SEEK_POSITION was sent more than once.
			this.removeMessages(OTTAudioPlayActivity.SEEK_POSITION);
			this.sendEmptyMessageDelayed(OTTAudioPlayActivity.SEEK_POSITION, 1000);
			break;
		case OTTAudioPlayActivity.PLAY_FINISH:
			activity.finish();
			break;
		default:
			break;
		}
	}
}
