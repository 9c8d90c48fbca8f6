/*
 * Once the MediaPlayer finishes preparing, hides CCVideoActivity's progress bar and starts
 * playback on the activity's mPlayer field.
 */
package me.garsavio.tvdoctor.video;

import android.media.MediaPlayer;
import android.view.View;

class CCVideoPreparedListener implements MediaPlayer.OnPreparedListener {
	final CCVideoActivity outerActivity;
	CCVideoPreparedListener(CCVideoActivity outerActivity) {
		super();
		this.outerActivity = outerActivity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		outerActivity.mProgressBar.setVisibility(View.GONE);
		outerActivity.mPlayer.start();
	}
	
}
