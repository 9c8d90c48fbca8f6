/*
 * Draws a playback bar at fixed pixel positions: a white line from x 140 to 1140 at y 160, with a
 * yellow line on top whose length is the progress percent of the 1000-pixel span.
 */
package me.garsavio.tvdoctor.view.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 播放器中的进度
 *
 */
public class ProgressView extends RelativeLayout{

	private float progress ;
	private final float PROGTESS = 163.0f;
	public ProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProgressView(Context context) {
		super(context);
	}

	public float getProgress() {
		return progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(3);
		paint.setColor(Color.WHITE);
		canvas.drawLine(140, 160, 1140, 160, paint);
		
		Paint progressPaint = new Paint();
		progressPaint.setStyle(Paint.Style.FILL);
		progressPaint.setAntiAlias(true);
		progressPaint.setStrokeWidth(3);
		progressPaint.setColor(Color.rgb(241, 185, 15));
		// A progress of 25 ends the yellow line at 140 + 250 = 390.
		canvas.drawLine(140, 160, 140 + 1000.0f*progress/100.0f, 160, progressPaint);
	}
	
	public void setProgress(float progress) {
		// Values outside 0 to 100 keep the previous progress but still trigger a redraw.
		if(progress > 100 || progress < 0){
			invalidate();
			return ;
		}
		this.progress = progress;
		invalidate();
	}
}
