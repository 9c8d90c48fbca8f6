/*
 * Builds a video control overlay in code. Three play-state icons are stacked at one spot above a
 * bottom layout that holds a ProgressView, a title, a time and a last-play-time text. The icons
 * share identical layout rules, so pause, play, speedForward and speedBackward choose which one is
 * visible. Callers push state in through setProgress, setTimeValue and setTitle; the view never
 * reads a player itself. The Context passed in must be an Activity, because initView casts it to
 * reach the window manager.
 */
package me.garsavio.tvdoctor.view.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;

/*
 * 视频播控制的View
 */
public class VideoControllView extends RelativeLayout {

	private Context mContext;
	private RelativeLayout bottomLayout;
	private ProgressView progressView;
	private TextView titleTextView;
	private TextView timeTextView;
	private TextView lastPlayTimeTextView;
	private ImageView playBtn;
	private ImageView speedForwardBtn;
	private ImageView speedBackwardBtn;
	
	public VideoControllView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initView();
	}

	public VideoControllView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	public VideoControllView(Context context) {
		super(context);
		mContext = context;
		initView();
	}
	
	//控制显示时间
	private String getTime(int time) {
		// Splits milliseconds into hours, minutes and seconds: 3725000 ms is 3725 s, which gives
		// 01 : 02 : 05. Hours do not wrap, so 360000 s shows as 100 hours.
		StringBuffer timeBuffer = new StringBuffer();
		int second = time / 1000;
		int ss = second % 60;
		int mm = second / 60 % 60;
		int hh = second / 3600;
		timeBuffer.append(unitConversion(hh));
		timeBuffer.append(" : ");
		timeBuffer.append(unitConversion(mm));
		timeBuffer.append(" : ");
		timeBuffer.append(unitConversion(ss));
		return timeBuffer.toString();
	}
	
	private void initView() {
		// Throws ClassCastException when the context is not an Activity.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;

		// bottomLayout fills the parent, and its children stack upward from the bottom by margin:
		// last-play time at 10, time at 50, title at 130.
		bottomLayout = new RelativeLayout(getContext());
		RelativeLayout.LayoutParams bottomLp = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		bottomLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		addView(bottomLayout, bottomLp);
		
		playBtn = new ImageView(getContext());
		playBtn.setImageResource(R.drawable.video_stop);
		RelativeLayout.LayoutParams playLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		playLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		playLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The play, forward and backward icons all sit centered 180 px above the bottom, so they
		// overlap in one place.
		playLp.bottomMargin = 180;
		addView(playBtn, playLp);
		
		speedForwardBtn = new ImageView(getContext());	
		// The forward and backward icons start hidden, and play shows first with the stopped
		// image.
		speedForwardBtn.setVisibility(View.INVISIBLE);
		speedForwardBtn.setImageResource(R.drawable.kuaijin);
		RelativeLayout.LayoutParams forwardLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		forwardLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		forwardLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		forwardLp.bottomMargin = 180;
		addView(speedForwardBtn, forwardLp);
		
		speedBackwardBtn = new ImageView(getContext());
		speedBackwardBtn.setVisibility(View.INVISIBLE);
		speedBackwardBtn.setImageResource(R.drawable.kuaitui);
		RelativeLayout.LayoutParams backwardLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		backwardLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		backwardLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		backwardLp.bottomMargin = 180;
		addView(speedBackwardBtn, backwardLp);
		
		progressView = new ProgressView(getContext());
		RelativeLayout.LayoutParams progressLp = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		progressLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		progressLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Full width at the bottom. ProgressView draws its bar at fixed pixel coordinates whatever
		// this width is.
		progressView.setBackgroundResource(R.drawable.video_control_bg);
		bottomLayout.addView(progressView, progressLp);

		titleTextView = new TextView(getContext());
		titleTextView.setSingleLine(true);
		titleTextView.setTextColor(Color.WHITE);
		titleTextView.setTextSize(40.0f);
		RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		titleLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		titleLp.bottomMargin = 130;
		bottomLayout.addView(titleTextView, titleLp);

		timeTextView = new TextView(getContext());
		timeTextView.setSingleLine(true);
		timeTextView.setTextColor(Color.WHITE);
		timeTextView.setTextSize(35.0f);
		RelativeLayout.LayoutParams timeLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		timeLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		timeLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		timeLp.bottomMargin = 50;
		bottomLayout.addView(timeTextView, timeLp);
		
		lastPlayTimeTextView = new TextView(getContext());
		lastPlayTimeTextView.setSingleLine(true);
		// Stays hidden until a caller shows it through getLastPlayTimeTextView.
		lastPlayTimeTextView.setVisibility(View.INVISIBLE);
		lastPlayTimeTextView.setTextColor(Color.WHITE);
		lastPlayTimeTextView.setTextSize(25.0f);
		RelativeLayout.LayoutParams lastTimeLp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lastTimeLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lastTimeLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lastTimeLp.bottomMargin = 10;
		bottomLayout.addView(lastPlayTimeTextView, lastTimeLp);
	}

	private String unitConversion(int time) {
		// Pads single digits, so 5 gives 05 and 12 stays 12.
		return time < 10 ? "0" + time : "" + time;
	} 
	
	/**
	 * 设置剩余播放时间层的显示
	 * @param time
	 */
	public void setLastPlayTime(int time) {
		
	}
	
	public TextView getLastPlayTimeTextView() {
		return lastPlayTimeTextView;
	}
	
	/**
	 * 获取进度
	 * @return
	 */
	public float getProgress() {
		return progressView.getProgress();
	}

	/**
	 * 暂停
	 */
	public void pause() {
		// pause and play differ only in the play icon's image: video_stop here and video_play
		// below.
		speedForwardBtn.setVisibility(View.INVISIBLE);
		speedBackwardBtn.setVisibility(View.INVISIBLE);
		playBtn.setVisibility(View.VISIBLE);
		playBtn.setImageResource(R.drawable.video_stop);
	}
	
	/**
	 * 播放
	 */
	public void play() {
		speedForwardBtn.setVisibility(View.INVISIBLE);
		speedBackwardBtn.setVisibility(View.INVISIBLE);
		playBtn.setVisibility(View.VISIBLE);
		playBtn.setImageResource(R.drawable.video_play);
	}
	
	public void setProgress(float progress) {
		// ProgressView ignores values outside 0 to 100 but still redraws.
		progressView.setProgress(progress);
	}

	/**
	 * 设置时间的显示
	 * 
	 * @param currentMSec 当前时间 ms秒
	 * @param totalMSec 总时间  ms秒
	 */
	public void setTimeValue(int currentMSec, int totalMSec) {
		String currentTime = getTime(currentMSec);
		String totalTime = getTime(totalMSec);
		// For 65000 and 600000 ms the text reads 00 : 01 : 05  /  00 : 10 : 00.
		timeTextView.setText(currentTime + "  /  " + totalTime);
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		titleTextView.setText(title);
	}

	/**
	 * 显示快退图标
	 */
	public void speedBackward() {
		// After each of these methods, exactly one of the three stacked icons is visible.
		playBtn.setVisibility(View.INVISIBLE);
		speedForwardBtn.setVisibility(View.INVISIBLE);
		speedBackwardBtn.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示快进图标
	 */
	public void speedForward() {
		playBtn.setVisibility(View.INVISIBLE);
		speedBackwardBtn.setVisibility(View.INVISIBLE);
		speedForwardBtn.setVisibility(View.VISIBLE);
	}
}
