package me.garsavio.tvdoctor.view.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 音量的显示
 *
 */
@SuppressLint("DrawAllocation")
public class VideoVolumeView extends RelativeLayout {

	private float volume;
	private final int VOLUME = 290;
	private final int DELTAY = 76;
	private final int DELTAX = 30;
	private TextView volumeTextView;

	public VideoVolumeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public VideoVolumeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public VideoVolumeView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		volumeTextView = new TextView(getContext());
		volumeTextView.setTextSize(28.0f);
		volumeTextView.setTextColor(Color.WHITE);
		volumeTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		volumeTextView.setSingleLine(true);
		volumeTextView.setText("");
		RelativeLayout.LayoutParams volumeLp = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		volumeLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		volumeLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		volumeLp.topMargin = 28;
		addView(volumeTextView, volumeLp);
	}

	public float getVolume() {
		return volume;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint paint = new Paint();
		paint.setStrokeWidth(2);
		paint.setColor(Color.rgb(241, 185, 15));
		canvas.drawLine(DELTAX, DELTAY, DELTAX, DELTAY + VOLUME, paint);

		Paint volPaint = new Paint();
		volPaint.setStrokeWidth(2);
		volPaint.setColor(Color.GRAY);
		// An input of 0.6 stores 0.4, so gray runs from y 76 to 192 and yellow shows from 192 to
		// 366.
		canvas.drawLine(DELTAX, DELTAY, DELTAX, DELTAY + volume * VOLUME,
				volPaint);
	}

	public void setVolume(float volume) {
		if (volume > 1) {
			this.volume = 1f;
		} else if (volume < 0) {
			this.volume = 0f;
		} else {
			// getVolume returns this stored value, not the input.
			this.volume = 1f - volume;
		}
		// The label uses the argument, so 0.6 shows 60.
		volumeTextView.setText("" + Math.round(volume * 100));
		invalidate();
	}
}
