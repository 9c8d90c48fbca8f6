/*
 * Binds CCVideoActivity's MediaPlayer to the lifetime of its display surface. On creation the
 * player is pointed at the activity's surface holder, set to the music stream and given the
 * activity's prepared listener. When the surface is destroyed, the player is stopped and reset.
 * Size changes are ignored.
 */
package me.garsavio.tvdoctor.video;

import android.media.AudioManager;
import android.util.Log;
import android.view.SurfaceHolder;

class CCVideoSurfaceCallback implements SurfaceHolder.Callback {
	final CCVideoActivity outerActivity;
	CCVideoSurfaceCallback(CCVideoActivity outerActivity) {
		this.outerActivity = outerActivity;
	}
	

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			outerActivity.mPlayer.setDisplay(outerActivity.mSurfaceHolder);
			outerActivity.mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			outerActivity.mPlayer.setOnPreparedListener(outerActivity.mPrepareListener);
		} catch (Exception e) {
			Log.e("videoPlayer", "error", e);
		}
		Log.i("videoPlayer", "surface created");
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// surface销毁时，将mediaPlayer停止并重置

		if (outerActivity.mPlayer != null) {
			outerActivity.mPlayer.stop();
			outerActivity.mPlayer.reset();
		}
	}
}
