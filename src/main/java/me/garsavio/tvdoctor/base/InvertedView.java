/*
 * Draws a vertically flipped, faint reflection of another view in the same window. The source
 * view's id comes from the first styleable attribute or from setSourceID. On every draw, it looks
 * the source up from the root view, snapshots its drawing cache, mirrors it and paints it through
 * a prepared paint. With an id of -1 it draws nothing.
 */
package me.garsavio.tvdoctor.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import me.garsavio.tvdoctor.StyleableAttrs;

public class InvertedView extends View {

    /**
     * -1 means no source; parseAttr also falls back to -1 when the attribute is absent.
     */
    private int mSrcResouceID = -1;

    private Context mContext = null;
    private Paint mPaint = null;

    public InvertedView(Context context) {
        super(context);
        this.mContext = context;
    }

    public InvertedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.parseAttr(attrs);
    }

    public InvertedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.parseAttr(attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSrcResouceID != -1) {
            // The source is looked up on every draw. An id with no matching view in this hierarchy
            // yields null and makes the next line throw.
            View sourceView = this.getRootView().findViewById(mSrcResouceID);
            Matrix matrix = new Matrix();
            // A y-scale of -1 mirrors the image top to bottom, producing the reflection.
            matrix.preScale(1, -1);
            int srcWidth = sourceView.getWidth();
            int srcHeight = sourceView.getHeight();
            sourceView.setDrawingCacheEnabled(true);
            Bitmap bitmapTemp = sourceView.getDrawingCache();
            bitmapTemp = Bitmap.createBitmap(bitmapTemp);

            // The crop uses the source's current width and height. These must be greater than zero
            // and fit inside the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(bitmapTemp, 0, 0, srcWidth, srcHeight, matrix, false);
            // The paint is built once and then reused. Its gradient spans the source height from
            // the first draw, even if the source later changes height.
            if (mPaint == null) {
                mPaint = new Paint();
                // An alpha of 35 out of 255 keeps the reflection mostly transparent.
                mPaint.setAlpha(35);

                LinearGradient shader = new LinearGradient(0, 0, 0, srcHeight, 0x70FFFFFF, 0xFFFFFFFF,
                        Shader.TileMode.CLAMP);
                mPaint.setShader(shader);
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            }
            canvas.drawBitmap(bitmap, 0, 0, mPaint);
            sourceView.setDrawingCacheEnabled(false);
        }
    }

    protected void parseAttr(AttributeSet attrs) {
        TypedArray a = this.mContext.obtainStyledAttributes(attrs, StyleableAttrs.InvertedView);
        // Reads index 0 of the InvertedView styleable as a view id, with -1 when it is missing.
        mSrcResouceID = a.getResourceId(0, -1);
        a.recycle();
    }

    /**
     * Nothing here requests a redraw, so the new source appears on the next draw.
     */
    public void setSourceID(int id) {
        this.mSrcResouceID = id;
    }
}
