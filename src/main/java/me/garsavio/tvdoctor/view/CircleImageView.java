package me.garsavio.tvdoctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import me.garsavio.tvdoctor.widget.WebImageView;

/**
 * WebImageView drawn inside the largest circle that fits the view.
 */
public class CircleImageView extends WebImageView {
	private final Path mClip = new Path();

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mClip.reset();
		mClip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int save = canvas.save();
		canvas.clipPath(mClip);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
	}
}
