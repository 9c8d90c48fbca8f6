/*
 * Forwards every MediaPlayer buffering update to the owning CCVideoActivity by sending a new
 * Message with what set to 1 through its mVideoStateHandler. The percent and player arguments are
 * not used.
 */
package me.garsavio.tvdoctor.video;

import android.media.MediaPlayer;
import android.os.Message;

class CCVideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
	final CCVideoActivity outerActivity;
	
	CCVideoBufferingListener(CCVideoActivity outerActivity) {
		super();
		this.outerActivity = outerActivity;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		Message msg = new Message();
		msg.what = 1;
		outerActivity.mVideoStateHandler.sendMessage(msg);
	}
	
}
