/*
 * Maps MediaPlayer info events onto CCVideoActivity's display: the buffering-start code shows the
 * loading state, the buffering-end code shows the video, and every other code is ignored.
 */
package me.garsavio.tvdoctor.video;

import android.media.MediaPlayer;

class CCVideoInfoListener implements MediaPlayer.OnInfoListener {
	final CCVideoActivity outerActivity;
	CCVideoInfoListener(CCVideoActivity outerActivity) {
		this.outerActivity = outerActivity;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		if (what == 701) {
			outerActivity.showLoading();
			// 开始缓冲
		} else if (what == 702) {
			// 缓冲结束，可以开始播放
			outerActivity.showVideo();
		}
		return false;
	}
	
}
