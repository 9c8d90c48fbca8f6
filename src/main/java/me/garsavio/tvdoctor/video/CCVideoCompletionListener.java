/*
 * Closes the owning CCVideoActivity as soon as its MediaPlayer reports that playback has
 * completed, by calling finish on the activity given at construction.
 */
package me.garsavio.tvdoctor.video;

import android.media.MediaPlayer;

class CCVideoCompletionListener implements MediaPlayer.OnCompletionListener {
	final CCVideoActivity outerActivity;
	CCVideoCompletionListener(CCVideoActivity outerActivity) {
		super();
		this.outerActivity = outerActivity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		outerActivity.finish();
	}
	
}
