/*
 * Front layer of FocusMaskView that paints a snapshot of the focused view, stretched to fill its
 * own bounds. The snapshot is taken on the first draw after setFocusedView. It is kept until a
 * different view is set or clear is called, and both of those recycle it.
 */
package me.garsavio.tvdoctor.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

class FrontView extends View {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap = null;
    private View focusedView = null;
    /**
     * set() copies the coordinates, so the caller's Rect can be reused afterwards.
     */
    private Rect selectRect = new Rect();
    /**
     * Turns on bitmap filtering so the stretched snapshot scales smoothly.
     */
    private PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.FILTER_BITMAP_FLAG);

    public FrontView(Context context) {
        super(context);
    }

    public FrontView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrontView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Recycling frees the pixel memory. Nulling the field makes onDraw take a fresh snapshot
     * instead of drawing a recycled bitmap.
     */
    private void recycleBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void clear() {
        focusedView = null;
        this.recycleBitmap();
    }

    public void setSelectRect(Rect rect) {
        selectRect.set(rect);
    }

    public void setFocusedView(View focusedView) {
        // Setting the same view again keeps the cached snapshot. Changes to that view's content
        // only appear after clear or after switching to another view.
        if (this.focusedView != focusedView) {
            this.recycleBitmap();
        }
        this.focusedView = focusedView;
        this.setBackgroundColor(Resources.getSystem().getColor(android.R.color.transparent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (focusedView != null) {
            // The focused view must already be laid out with a nonzero size. Otherwise
            // getDrawingCache can return null and createBitmap throws. The cache is turned off
            // again once the bitmap is kept.
            if (bitmap == null) {
                focusedView.setDrawingCacheEnabled(true);
                Bitmap bmp = focusedView.getDrawingCache();
                bitmap = Bitmap.createBitmap(bmp);
                focusedView.setDrawingCacheEnabled(false);
            }
            canvas.setDrawFilter(drawFilter);

            Log.e("DRAW",
                    "left: " + (canvas.getWidth() - bitmap.getWidth()) / 2
                            + ", top:" + (canvas.getHeight() - bitmap.getHeight())
                            / 2);
            // A null source rect draws the whole snapshot. It is scaled into this view's bounds,
            // which moveTo sets to 1.1 times the target, so the image appears enlarged.
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, this.getWidth(), this.getHeight()), paint);
        }
    }
}
