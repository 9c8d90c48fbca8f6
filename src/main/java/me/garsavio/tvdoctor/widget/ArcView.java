/*
 * Draws a stroked, unfilled arc inside the view's bounds, from a start angle to an end angle. The
 * colour, stroke width and both angles come from XML attributes or from the setters. The setters
 * keep both angles in range, and onDraw turns their difference into a positive sweep. animate
 * moves both angles together as one Point through PointEvaluator. On each frame, ArcUpdateListener
 * passes the x and y values back through the setters and redraws; below API 11 the arc jumps
 * straight to the end angles.
 */
package me.garsavio.tvdoctor.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import me.garsavio.tvdoctor.ResourceIds;

public class ArcView extends View {

	private int mStrokeColor = 0xff000000;
	private float mStrokeWidth = 1;
	/**
	 * Kept in 0..359 by setDegreeFrom, while mDegreeTo is kept in 0..360 by setDegreeTo.
	 */
	private int mDegreeFrom = 0;
	private int mDegreeTo = 360;
	private Paint mPaint = new Paint();
	private RectF mRectF = new RectF();

	public ArcView(Context context) {
		super(context);
	}

	public ArcView(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttr(attrs);
	}

	public ArcView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		parseAttr(attrs);
	}

	/**
	 * Reads the attributes by index in the order colour, width, start angle, end angle. The
	 * defaults are black, 1px, 0 and 360, which together draw a full circle.
	 */
	private void parseAttr(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				ResourceIds.ArcView);
		setStrokeColor(a
				.getColor(0, 0xff000000));
		setStrokeWidth(a.getDimensionPixelSize(
				1, 1));
		setDegreeFrom(a.getInt(
				2, 0));
		mDegreeTo = a.getInt(
				3, 360);
		setDegreeTo(mDegreeTo);
		// The TypedArray must be recycled only after all four values have been read.
		a.recycle();
	}

	/**
	 * 渐变动画,3.0以下没有动画
	 * 
	 * @param degreeFrom
	 *            起始degree
	 * @param degreeTo
	 *            结束degree
	 * @param duration
	 *            动画时间
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void animate(int degreeFrom, int degreeTo, int degreeFrom2,
			int degreeTo2, long duration) {
		animate(degreeFrom, degreeTo, degreeFrom2, degreeTo2, duration, null);
	}

	/**
	 * 渐变动画,3.0以下没有动画
	 * 
	 * @param degreeFrom
	 *            起始degree
	 * @param degreeTo
	 *            结束degree
	 * @param duration
	 *            动画时间
	 * @param l
	 *            动画监听器
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void animate(int degreeFrom, int degreeTo, int degreeFrom2,
			int degreeTo2, long duration, Animator.AnimatorListener l) {
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			// x carries the arc's start angle, going from degreeFrom to degreeTo, and y carries
			// its end angle, going from degreeFrom2 to degreeTo2.
			ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(),new Point(degreeFrom, degreeFrom2),new Point(degreeTo, degreeTo2));
			animator.addUpdateListener(new ArcUpdateListener());
			animator.setDuration(duration);
			if (l != null) {
				animator.addListener(l);
			}
			animator.start();
		} else {
			// Without animation the arc is set straight to the final pair, degreeTo and degreeTo2.
			setDegreeFrom(degreeTo);
			setDegreeTo(degreeTo2);
			invalidate();
		}
	}

	public int getDegreeFrom() {
		return mDegreeFrom;
	}

	public int getDegreeTo() {
		return mDegreeTo;
	}

	public int getStrokeColor() {
		return mStrokeColor;
	}

	public float getStrokeWidth() {
		return mStrokeWidth;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mPaint.setAntiAlias(true);
		mPaint.setColor(mStrokeColor);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(mStrokeColor);
		// The stroke is centred on the oval's edge, so the oval is inset by half the stroke width
		// to keep the stroke inside the view; with width 10 in a 100x100 view the oval spans
		// 5..95.
		mRectF.left = mStrokeWidth / 2;
		mRectF.top = mStrokeWidth / 2;
		mRectF.right = getWidth() - mStrokeWidth / 2;
		mRectF.bottom = getHeight() - mStrokeWidth / 2;
		mPaint.setStrokeWidth(mStrokeWidth);
		// Adds 360 until the sweep is positive. From 300 to 60 gives -240 and then 120; equal
		// angles give 0 and then 360, a full circle.
		int deg = mDegreeTo - mDegreeFrom;
		while (deg <= 0) {
			deg+=360;
		}
		canvas.drawArc(mRectF, mDegreeFrom, deg, false, mPaint);
	}

	public void setDegreeFrom(int degreeFrom) {
		// Java's % keeps the sign, so -30 stays -30 and the loop turns it into 330.
		mDegreeFrom = degreeFrom % 360;
		while (mDegreeFrom < 0) {
			mDegreeFrom += 360;
		}
	}

	public void setDegreeTo(int mDegreeTo) {
		this.mDegreeTo = mDegreeTo;
		// Wraps into 0..360 with 360 itself kept, so 450 becomes 90 and -90 becomes 270.
		while (this.mDegreeTo < 0) {
			this.mDegreeTo += 360;
		}
		while (this.mDegreeTo > 360) {
			this.mDegreeTo -= 360;
		}

	}

	public void setStrokeColor(int strokeColor) {
		mStrokeColor = strokeColor;
	}

	public void setStrokeWidth(float strokeWidth) {
		mStrokeWidth = strokeWidth;
	}
	/**
	 * Runs on each animation frame and writes through the outer view's setters, so the normal
	 * range rules still apply.
	 */
	class ArcUpdateListener implements ValueAnimator.AnimatorUpdateListener{
		@TargetApi(11)
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			Point val=(Point)animation.getAnimatedValue();
			setDegreeFrom(val.x);
			setDegreeTo(val.y);
			invalidate();
		}
		
	}
}
