/*
 * Draws an open, anti-aliased stroked arc inside the view, going clockwise from a start angle to
 * an end angle. The constructors that take attributes read XML values through parseAttr. The
 * setters only store and normalise values, so callers must call invalidate themselves. animate
 * moves both angles with a ValueAnimator, where PointEvaluator interpolates and
 * ArcViewUpdateListener writes each frame back through the setters; on older platforms it jumps
 * straight to the final angles.
 */
package me.garsavio.g7widget.view;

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

import me.garsavio.g7widget.StyleableRes;

public class ArcView extends View {
    
    /**
     * Defaults stay in force when the one-argument constructor skips parseAttr.
     */
    private int mStrokeColor = 0xFF000000;
    private float mStrokeWidth = 1;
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
    
    private void parseAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                StyleableRes.ArcView);
        // Attribute positions 0 to 3 follow the order of the StyleableRes.ArcView array, and
        // recycle must come after the last read.
        this.setStrokeColor(typedArray.getColor(0, 0xFF000000));
        this.setStrokeWidth(typedArray.getDimensionPixelSize(1,
                        1));
        this.setDegreeFrom(typedArray.getInt(2, 0));
        mDegreeTo = typedArray.getInt(3, 360);
        this.setDegreeTo(mDegreeTo);
        typedArray.recycle();
    }
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void animate(int fromA, int fromB, int toA, int toB, long duration) {
        animate(fromA, fromB, toA, toB, duration, null);
    }
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void animate(int fromA, int fromB, int toA, int toB, long duration,
            Animator.AnimatorListener l) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The start angle runs from fromA to toA and the end angle from fromB to toB; for
            // example, animate(0, 90, 180, 270, d) at fraction 0.5 yields Point(90, 180).
            ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(),
                    new Point(fromA, toA), new Point(fromB, toB));
            animator.addUpdateListener(new ArcViewUpdateListener(this));
            animator.setDuration(duration);
            if (l != null) {
                animator.addListener(l);
            }
            animator.start();
        } else {
            // Without ValueAnimator the arc jumps to its final angles, and the listener is never
            // called.
            setDegreeFrom(toA);
            setDegreeTo(toB);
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
        // Insetting by half the stroke keeps it inside the view: a width of 100 and a stroke of 10
        // give a rect from 5 to 95.
        mRectF.left = mStrokeWidth / 2;
        mRectF.top = mStrokeWidth / 2;
        mRectF.right = getWidth() - mStrokeWidth / 2;
        mRectF.bottom = getHeight() - mStrokeWidth / 2;
        mPaint.setStrokeWidth(mStrokeWidth);
        // keep the sweep positive so an empty range draws a full circle
        int sweepAngle = mDegreeTo - mDegreeFrom;
        // From 300 to 60 gives -240, which is raised to 120, so the arc sweeps clockwise through
        // 0.
        while (sweepAngle <= 0) {
            sweepAngle += 360;
        }
        canvas.drawArc(mRectF, mDegreeFrom, sweepAngle, false, mPaint);
    }
    
    public void setDegreeFrom(int degreeFrom) {
        // Java's % keeps the sign, so -90 stays -90 until the loop lifts it to 270, leaving the
        // result in [0, 360).
        mDegreeFrom = degreeFrom % 360;
        while (mDegreeFrom < 0) {
            mDegreeFrom += 360;
        }
    }
    
    public void setDegreeTo(int degreeTo) {
        mDegreeTo = degreeTo;
        // There is no modulo here and 360 is kept: 720 becomes 360, so an end of 360 with a start
        // of 0 draws a full circle.
        while (mDegreeTo < 0) {
            mDegreeTo += 360;
        }
        while (mDegreeTo > 360) {
            mDegreeTo -= 360;
        }
    }
    
    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
    }
    
    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
    }
}
