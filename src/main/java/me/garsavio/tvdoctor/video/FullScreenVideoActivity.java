/*
 * A full-screen player for one video URL taken from the launching intent, with a default intro
 * clip on the configured online host. The activity is itself the MediaPlayer's prepared,
 * completion, info and error listener and the surface callback. surfaceChanged loads the source
 * and calls prepareAsync once per player, onPrepared starts playback, and info events switch
 * between the loading and video views. Player errors, and lost connectivity checked every 5
 * seconds from onResume, arrive as what 0 messages on mVideoStateHandler and show the error view.
 * onPause releases the player, and onDestroy reports how long the video was watched.
 */
package me.garsavio.tvdoctor.video;

import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentExtra;
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.handler.SafeHandler;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;

@ContentLayout(id = R.layout.activity_fullscreen_video)
public class FullScreenVideoActivity extends UActivity implements MediaPlayer.OnCompletionListener,
		SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
		MediaPlayer.OnErrorListener {
	public static final String TAG = "FullScreenVideoActivity";
	@IntentExtra(key = "url")
	private String mVideoUrl = AppConfig.getInstance(GarsavioApp.getAppContext()).onlineHost() + "/static/video/intro_A.mp4";
	private FullScreenScreenOffReceiver mOffReceiver;

	/**
	 * Wall-clock milliseconds: start is set in onPrepared when playback begins, and end is set in
	 * onPause.
	 */
	private long start;
	private long end;

	@ViewId(id = R.id.video_root_rl)
	private RelativeLayout mRootLayout;
	@ViewId(id = R.id.video_surface_sv)
	private SurfaceView mSurfaceView;
	@ViewId(id = R.id.video_progress_bar)
	private ProgressBar mProgressBar;
	/**
	 * Read by FullScreenFinishRunnable to decide whether to close the activity after completion.
	 */
	@ViewId(id = R.id.full_screen_tv_error)
	TextView mErrorView;
	@ViewId(id = R.id.video_start_iv)
	private ImageView mStartImage;

	/**
	 * Created in initEverything or surfaceChanged when null; onPause releases it and sets it back
	 * to null.
	 */
	private MediaPlayer mPlayer;

	/**
	 * Must stay equal to the 0 that FullScreenErrorHandler checks and that
	 * FullScreenNetworkCheckTask sends.
	 */
	private final int ERROR_STATE = 0;
	private final int FINISH_STATE = 1;

	/**
	 * One Timer for the activity's whole life, cancelled in onDestroy. Each resume schedules a new
	 * task on it, and each pause cancels that task.
	 */
	private Timer mTimer = new Timer();
	private TimerTask mTimerTask;

	/**
	 * Ensures surfaceChanged sets the data source and prepares only once per player; onPause
	 * clears it when the player is released.
	 */
	private boolean mIsPlay = false;
	private boolean mIsPause = false;

	SafeHandler mVideoStateHandler = new FullScreenErrorHandler(this, this);

	@IntentExtra(key = "title")
	private String mVideoTitle = "";

	/**
	 * Fits the video inside the view while keeping its aspect ratio. If the view is relatively
	 * wider than the video, the height fills the view and the width is scaled; otherwise the width
	 * fills. Example: a 1920x1080 view with a 640x480 video gives 3 > 2.25, so the result is width
	 * 1440 (1080 × 1.333) and height 1080.
	 */
	private ViewGroup.LayoutParams adjustScreen(SurfaceView surfaceView,
			MediaPlayer player) {
		int width = surfaceView.getWidth();
		int height = surfaceView.getHeight();

		float videoWidth = player.getVideoWidth();
		float videoHeight = player.getVideoHeight();
		float videoAspectRatio = videoWidth / videoHeight;

		ViewGroup.LayoutParams params = surfaceView.getLayoutParams();

		if (width / videoWidth > height / videoHeight) {
			params.width = (int) (height * videoAspectRatio);
			params.height = height;
		} else {
			params.width = width;
			params.height = (int) (width / videoAspectRatio);
		}

		return params;
	}

	/**
	 * Buckets a duration in seconds: up to 60, 61 to 600, or above 600. For example, 90 falls in
	 * the middle label.
	 */
	public static String getPeriod(long times) {
		return times <= 60 ? "1分钟内" : (times > 60 && times <= 600 ? "10分钟内"
				: "10分钟以上");
	}

	/**
	 * Registers this activity as the surface callback and leaves a player in the idle state; reset
	 * also clears a player that is reused.
	 */
	private void initEverything() {
		mSurfaceView.getHolder().addCallback(this);

		if (mPlayer == null) {
			mPlayer = new MediaPlayer();
		}
		mPlayer.reset();
	}

	/**
	 * Package-private so FullScreenErrorHandler can call it; it hides the progress bar, start
	 * image and surface, leaving only the error text.
	 */
	final void showError() {
		mProgressBar.setVisibility(View.GONE);
		mStartImage.setVisibility(View.GONE);
		mErrorView.setVisibility(View.VISIBLE);
		mSurfaceView.setVisibility(View.GONE);
	}

	private void showLoading() {
		mProgressBar.setVisibility(View.VISIBLE);
		mStartImage.setVisibility(View.GONE);
		mErrorView.setVisibility(View.GONE);
		mSurfaceView.setVisibility(View.VISIBLE);
		mProgressBar.bringToFront();
	}

	/**
	 * With true, the start image is hidden and the surface raised; with false, the start image is
	 * shown above the surface, as when pausing.
	 */
	private void showVideo(boolean isPlayingState) {
		mProgressBar.setVisibility(View.GONE);
		if (isPlayingState) {
			mStartImage.setVisibility(View.GONE);
			mSurfaceView.bringToFront();
		} else {
			mStartImage.setVisibility(View.VISIBLE);
			mStartImage.bringToFront();
		}
		mErrorView.setVisibility(View.GONE);
		mSurfaceView.setVisibility(View.VISIBLE);
	}

	private void toggleStart() {
		Log.e("DEBUG, surface view", mSurfaceView.getMeasuredHeight() + " "
				+ mSurfaceView.getMeasuredWidth());
		if (mPlayer.isPlaying()) {
			showVideo(false);
			mPlayer.pause();
		} else {
			showVideo(true);
			mPlayer.start();
		}
	}

	@OnClickIds(id = R.id.video_start_iv)
	protected void onClickStart(View v) {
		toggleStart();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.i(TAG, "onCompletion");
		// Finishing waits one second, and the runnable skips it if the error view is showing;
		// onError returning false also leads here.
		getSafeHandler().postDelayed(new FullScreenFinishRunnable(this), 1000);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		// initEverything dereferences mSurfaceView, so view binding must be done before this
		// point.
		initEverything();
		Log.e(TAG, "URL == " + mVideoUrl);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mOffReceiver = new FullScreenScreenOffReceiver(this);
		final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		registerReceiver(mOffReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i(TAG, "onDestroy");
		// Balances the registration in onCreate.
		unregisterReceiver(mOffReceiver);
		mTimer.cancel();

		Map<String, String> map = new HashMap<String, String>();
		map.put("type", "videoPaly400");
		map.put("title", mVideoTitle);
		// Seconds watched. For example, start 10000 ms and end 75000 ms give 65, which falls in
		// the 10-minute bucket. If playback never started, 0 is reported.
		long times = start > 0 ? (end - start) / 1000 : 0;
		map.put("times", times + "");
		map.put("period", getPeriod(times));
		map.put("ifFullScreen", "true");
		Log.i(TAG, "onDestory == " + mVideoTitle);
		com.b.a.f.a(this, "watch400", map);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Message msg = new Message();
		msg.what = ERROR_STATE;
		mVideoStateHandler.sendMessage(msg);
		Log.e(TAG, "onError:" + what + " " + extra);
		// Returning false makes MediaPlayer call onCompletion afterwards.
		return false;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		if (what == 701) {// 开始缓冲
			showLoading();
		} else if (what == 702) {// 缓冲结束，可以开始播放
			showVideo(true);
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();

		end = System.currentTimeMillis();

		// Releasing on every pause means the next surfaceChanged builds a new player; clearing
		// mIsPlay lets it load the source again.
		if (mPlayer != null) {
			mPlayer.pause();

			mPlayer.stop();
			mPlayer.reset();
			mPlayer.release();
			mPlayer = null;

			mIsPlay = false;

		}
		mTimerTask.cancel();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.i(TAG, "onPrepared");
		showVideo(true);
		adjustScreen(mSurfaceView, mPlayer);
		mPlayer.start();

		// Overwritten on each prepare, so only the latest playback session counts.
		start = System.currentTimeMillis();
	}

	@Override
	protected void onResume() {
		super.onResume();
		showLoading();
		// A new task is needed each time, because a cancelled TimerTask cannot be scheduled again.
		mTimerTask = new FullScreenNetworkCheckTask(this);
		// The first check runs at once, then every 5000 ms, on the Timer's thread.
		mTimer.schedule(mTimerTask, 0, 5000);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// The player may be null here after onPause has released it.
		if (mPlayer == null) {
			mPlayer = new MediaPlayer();
		}
		mPlayer.setOnPreparedListener(this);
		mPlayer.setOnCompletionListener(this);
		mPlayer.setOnInfoListener(this);
		mPlayer.setOnErrorListener(this);

		if (!mIsPlay) {
			try {
				mPlayer.reset();
				mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mPlayer.setDisplay(mSurfaceView.getHolder());
				mPlayer.setDataSource(mVideoUrl);
				// Returns immediately; playback begins later, in onPrepared.
				mPlayer.prepareAsync();
			} catch (IOException e) {
				e.printStackTrace();
				showError();
			}
			// Set even when setDataSource throws, so later size changes do not retry the load.
			mIsPlay = !mIsPlay;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
