/*
 * Runs the delayed work of a SeekBarControllView on the handler's thread. The view posts message
 * codes with delays, and this handler calls back into it to refresh progress, apply a pending
 * seek, or hide the progress, volume and last-play-time widgets. The view's seek methods fill its
 * seekTo and mutiSeekNum fields before posting MSG_SEEK, and this handler reads and resets them.
 */
package me.garsavio.tvdoctor.view.player;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

class PlayerHandler extends Handler{
	
    /**
     * These codes must equal the ones SeekBarControllView posts, since both sides match on
     * msg.what.
     */
    private static final int MSG_VOLUME = 3;
	private static final int MSG_SEEK = 2;
	private static final int UPDATE_PROGRESS = 1;
	private static final int START_UPDATE_WIDGET = 0;
	private static final int HIDDEN_PROGRESS = 4;
	private static final int HIDDEN_LAST_TIME = 5;
	private static final int UPDATE_SHOW_TIME = 2000;
	final SeekBarControllView controllView;
	
	PlayerHandler(SeekBarControllView controllView) {
		this.controllView = controllView;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case START_UPDATE_WIDGET:
			controllView.startUpdateWidget();
			break;
		case UPDATE_PROGRESS:
			controllView.updateProgress(-1);
			break;
		case MSG_SEEK:
			int duration = controllView.mMediaPlayer.getDuration();
			// The pending target is clamped to the duration, so seekTo 700000 with a duration of
			// 600000 seeks to 600000. A zero duration skips both the clamp and the seek.
			if (controllView.seekTo != 0 && duration != 0) {
				controllView.seekTo = controllView.seekTo < duration ? controllView.seekTo
						: duration;
				controllView.mMediaPlayer.seekTo(controllView.seekTo);
				Log.d("seek player", "last2 : " + controllView.seekTo);
			}
			// Targets below 5 ms land on position 1, and so does the -1 no-pending marker.
			if (controllView.seekTo < 5) {
				controllView.mMediaPlayer.seekTo(1);
			}
			// Clearing both fields makes the next fast seek start from the live position with the
			// base step.
			controllView.seekTo = -1;
			controllView.mutiSeekNum = 0;
			controllView.mHandler.removeMessages(HIDDEN_PROGRESS);
			controllView.showProgressWidget();
			// While playing, the progress hides 2 s after the seek; while paused it stays visible.
			if (controllView.mMediaPlayer.isPlaying()) {
				controllView.mHandler.sendEmptyMessageDelayed(HIDDEN_PROGRESS,
						UPDATE_SHOW_TIME);
				// 播放中跳转后同时隐藏音量控件
				controllView.hiddenVolumeWidget();
			}
			break;
		case MSG_VOLUME:
			controllView.hiddenVolumeWidget();
			break;
		case HIDDEN_PROGRESS:
			controllView.hiddenProgressWidget();
			break;
		case HIDDEN_LAST_TIME:
			controllView.video_last_play_time.setVisibility(View.INVISIBLE);
			break;
		}
	}
}
