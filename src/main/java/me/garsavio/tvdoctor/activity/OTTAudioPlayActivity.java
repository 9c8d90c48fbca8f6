/*
 * Plays the audio of one article, whose id arrives as the newId intent extra. The detail request's
 * callback calls initData, which loads the article's content URL into the player and starts async
 * preparation. onPrepared shows the duration, sets the seek bar range, starts playback and posts
 * SEEK_POSITION to the handler. D-pad left and right seek by four seconds, and enter or centre
 * toggles play and pause. Completion or running past the end posts PLAY_FINISH, and onDestroy
 * releases the player.
 */
package me.garsavio.tvdoctor.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArg;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.ArticleDetail;
import me.garsavio.tvdoctor.request.HealthNewsDetailRequest;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.util.TimeUtils;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_audio_play_ott)
public class OTTAudioPlayActivity extends UActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

	public static final String TAG = "audioactivity";

	@ViewId(id = R.id.audio_total_position)
	private TextView audio_total_position;
	@ViewId(id = R.id.audio_current_position)
	private TextView audio_current_position;
	@ViewId(id = R.id.audio_bg)
	private WebImageView audio_bg;
	@ViewId(id = R.id.audio_title)
	private TextView audio_title;
	@ViewId(id = R.id.audio_back)
	private ImageView audio_back;
	@ViewId(id = R.id.audio_play)
	private ImageView audio_play;
	@ViewId(id = R.id.audio_forward)
	private ImageView audio_forward;
	@ViewId(id = R.id.audio_seekbar)
	private SeekBar audio_seekbar;

	public Handler handler = new AudioPlayHandler(this);
	/**
	 * Delay in milliseconds before the SEEK_POSITION message sent from onPrepared.
	 */
	public static final int SEEK_TIME = 1000;
	public static final int SEEK_POSITION = 1002;
	public static final int PLAY_FINISH = 1003;

	private MediaPlayer player;// media player

	@IntentArg(key = "newId")
	public String id;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		loadNewDetailInfo();
		initMediaPlayer();
	}

	private void initMediaPlayer() {
		try {
			player = new MediaPlayer();
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setOnPreparedListener(this);
			player.setOnCompletionListener(this);
		} catch (Exception e) {
			Log.e("mediaPlayer", "error", e);
		}
	}

	private void loadNewDetailInfo() {
		HealthNewsDetailRequest request = new HealthNewsDetailRequest(this, ArticleDetail.class, id, new AudioPlayDataCallback(this));
		new OperationRunner(this).sendOperation(request);
	}

	final void initData(ArticleDetail detail) {
		// Needs the player built in initMediaPlayer; reset lets the player take a new data source.
		audio_bg.setImageURL(detail.content_img_url, this);
		audio_title.setText(detail.title);
		audio_title.setTypeface(FontManager.getFontFace());

		try {
			player.reset();
			player.setDataSource(detail.content);
			// prepareAsync returns at once; duration and seek bar max are set in onPrepared.
			player.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private String updateCurrentPosition(int milliTime) {
		// Turns milliseconds into whole seconds, dropping the rest, e.g. 65999 becomes 65, before
		// TimeUtils formats it.
		milliTime = milliTime / 1000;
		return TimeUtils.formatTimeStr(milliTime);
	}

	private String updateDurationPosition(int milliTime) {
		milliTime = milliTime / 1000;
		return TimeUtils.formatTimeStr(milliTime);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releasePlayer();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent keyEvent) {
		// Key-down runs the action and shows the pressed icon; key-up puts the normal icon back;
		// every event still goes on to the default handling.
		if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
			Log.i(TAG, "keycode == " + keyEvent.getKeyCode() + " , center = " + KeyEvent.KEYCODE_DPAD_CENTER);
			if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {// 后退
				playbBack();
			} else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {// 前进
				playForward();
			} else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {// 播放
				playOrPause();
			}
		} else {// Button弹起
			if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {// 后退
				audio_back.setImageResource(R.drawable.audio_back_normal);
			} else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {// 前进
				audio_forward.setImageResource(R.drawable.audio_forward_normal);
			} else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {// 播放

			}
		}
		return super.dispatchKeyEvent(keyEvent);
	}

	private void releasePlayer() {
		// Nulling the field makes the seek methods and seekInMinute do nothing after release;
		// finish runs whether or not a player existed.
		if (player != null) {
			player.stop();
			player.release();
			player = null;
			System.gc();
		}
		finish();
	}

	/* 后退 */
	private void playbBack() {
		if (player != null) {
			// Seeks back four seconds, clamped to the start, e.g. 2500 ms gives 0.
			int current_time = player.getCurrentPosition() - 4000;
			Log.w("seekbar", "current duration : " + current_time);
			if (current_time < 0) {
				current_time = 0;
			}
			Log.w("seekbar", "duration : " + current_time);
			audio_back.setImageResource(R.drawable.audio_back_press);
			audio_seekbar.setProgress(current_time);
			audio_current_position.setText(updateCurrentPosition(player.getCurrentPosition()));
			player.seekTo(current_time);
		}
	}

	/* 前进 */
	private void playForward() {
		if (player != null) {
			int current_time = player.getCurrentPosition();
			Log.w("seekbar", "current duration : " + current_time);
			// The forward step is not clamped. At 58000 of 60000 ms it seeks to 62000, shows the
			// finished toast and posts PLAY_FINISH after one second.
			current_time = current_time + 4000;
			if (current_time > player.getDuration()) {
				// 提示音频播放完毕
				showToast("\u64ad\u653e\u5b8c\u6210");
				handler.sendEmptyMessageDelayed(PLAY_FINISH, 1000);

			}
			Log.w("seekbar", "duration : " + current_time);
			audio_forward.setImageResource(R.drawable.audio_forward_press);
			audio_seekbar.setProgress(current_time);
			audio_current_position.setText(updateCurrentPosition(player.getCurrentPosition()));
			player.seekTo(current_time);
		}
	}

	/* 播放／暂停 */
	private void playOrPause() {
		// Icon and toast follow the new state: pausing shows the pause icon and starting shows the
		// play icon.
		if (player.isPlaying()) {
			player.pause();
			showToast("\u5df2\u6682\u505c");
			audio_play.setImageResource(R.drawable.audio_pause);
		} else {
			player.start();
			showToast("\u64ad\u653e");
			audio_play.setImageResource(R.drawable.audio_play);
		}
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		showToast("\u64ad\u653e\u5b8c\u6210");
		handler.sendEmptyMessageDelayed(PLAY_FINISH, 1000);
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		// getDuration is valid once prepared. The seek bar max is in milliseconds, matching
		// every setProgress call.
		String time = updateDurationPosition(player.getDuration());
		audio_total_position.setText(time);
		audio_seekbar.setMax(player.getDuration());
		player.start();
		handler.sendEmptyMessageDelayed(SEEK_POSITION, SEEK_TIME);
	}

	/**
	 * Syncs the time label and seek bar with the player's current position in milliseconds; does
	 * nothing once the player is released.
	 */
	public void seekInMinute() {
		if (player != null) {
			audio_current_position.setText(updateCurrentPosition(player.getCurrentPosition()));
			audio_seekbar.setProgress(player.getCurrentPosition());
		}

	}

}
