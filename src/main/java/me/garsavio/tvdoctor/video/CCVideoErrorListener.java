/*
 * Turns a MediaPlayer error into a Message with what set to 0, posted on CCVideoActivity's
 * mVideoStateHandler; the what and extra codes from the player are dropped.
 */
package me.garsavio.tvdoctor.video;

import android.media.MediaPlayer;
import android.os.Message;

class CCVideoErrorListener implements MediaPlayer.OnErrorListener {
	final CCVideoActivity outerActivity;
	CCVideoErrorListener(CCVideoActivity outerActivity) {
		super();
		this.outerActivity = outerActivity;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Message msg = new Message();
		msg.what = 0;
		outerActivity.mVideoStateHandler.sendMessage(msg);
		// Returning false tells MediaPlayer the error was not handled, so it goes on to call the
		// completion listener if one is set.
		return false;
	}
	
}
