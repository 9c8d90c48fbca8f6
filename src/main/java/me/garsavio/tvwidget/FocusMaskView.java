/*
 * Stacks a shadow drawable and a bitmap snapshot of a focused view inside a FrameLayout, so that
 * both can be placed over one rectangle and zoomed together. Callers set the focused view and the
 * rectangle, then start a zoom-in or a zoom-out. Each zoom loads one animation for the snapshot
 * and one for the shadow, and any listener passed in is attached to the shadow animation only. The
 * snapshot is taken on the first draw and reused until a different view is set or the mask is
 * cleared.
 */
package me.garsavio.tvwidget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

public class FocusMaskView extends FrameLayout {
	
	private FrontView mFrontView = null;
	private View mBackView = null;
	private Drawable mShadowDrawable = null;
	
	// Draws a snapshot of the focused view, centered in this view.
	private static class FrontView extends View {
		
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		
		/**
		 * Cached copy of the focused view's drawing cache; null means the next onDraw takes a
		 * fresh snapshot.
		 */
		private Bitmap bitmap = null;
		private View focusedView = null;
		private Rect selectRect = new Rect();
		/**
		 * Clears no paint flags and adds bitmap filtering, so the snapshot is smoothed when the
		 * canvas scales it, as it does during a zoom animation.
		 */
		private PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);
		
		public FrontView(Context context) {
			super(context);
		}
		
		public FrontView(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
		}

		public FrontView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}
		
		/**
		 * Recycles the snapshot's pixels and drops the reference, so onDraw takes a new snapshot
		 * instead of drawing a recycled bitmap.
		 */
		private void recycleBitmap() {
			if(bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
		}
		
		/**
		 * With focusedView null, onDraw draws nothing until another view is set.
		 */
		public void clear() {
			this.focusedView = null;
			recycleBitmap();
		}
		
		public void setSelectRect(Rect rect) {
			selectRect.set(rect);
		}
		
		public void setFocusedView(View focusedView) {
			// Setting the same view again keeps the cached snapshot, so later changes in that
			// view's look are not picked up; only a different view forces a new snapshot.
			if(this.focusedView != focusedView) {
				recycleBitmap();
			}
			this.focusedView = focusedView;
			setBackgroundColor(Resources.getSystem().getColor(android.R.color.transparent));
		}
		
		@Override
		protected void onDraw(Canvas canvas) {
			if(focusedView != null) {
				// The drawing cache is switched on only for this copy and off again right after
				// it.
				if(bitmap == null) {
					focusedView.setDrawingCacheEnabled(true);
					bitmap = Bitmap.createBitmap(focusedView.getDrawingCache());
					focusedView.setDrawingCacheEnabled(false);
				}
				canvas.setDrawFilter(drawFilter);
				Log.e("DRAW", "left: " + (canvas.getWidth() - bitmap.getWidth()) / 2 + ", top:" + (canvas.getHeight() - bitmap.getHeight()) / 2);
				// Centers the snapshot with integer division: a 300 px wide canvas and a 200 px
				// wide bitmap give a left offset of (300 - 200) / 2 = 50; a bitmap wider than the
				// canvas gets a negative offset and is clipped equally on both sides.
				canvas.drawBitmap(bitmap, (canvas.getWidth() - bitmap.getWidth()) / 2, (canvas.getHeight() - bitmap.getHeight()) / 2 , paint);
			}
		}
	}
	
	/**
	 * The back view is added first so that the front snapshot draws above the shadow.
	 */
	private void initView(Context context) {
		mBackView = new View(context);
		mFrontView = new FrontView(context);
		
		addView(mBackView);
		addView(mFrontView);
	}
	
	/**
	 * Index 0 of the styleable is read as the shadow drawable id; 0 means no attribute was given,
	 * and the back view is left without a background.
	 */
	private void parseAttrs(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.FocusMaskView);
		int shadowDrawableId = typedArray.getResourceId(0, 0);
		if (shadowDrawableId != 0) {
			setShadowDrawable(shadowDrawableId);
		}
		
		typedArray.recycle();
	}
	
	public FocusMaskView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
		parseAttrs(context, attrs);
	}
	
	public FocusMaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
		parseAttrs(context, attrs);
	}

	/**
	 * This constructor parses no attributes, so no shadow is shown until setShadowDrawable is
	 * called.
	 */
	public FocusMaskView(Context context) {
		super(context);
		initView(context);
	}
	
	public void clearFocusedView() {
		mFrontView.clear();
	}
	
	public void clearShadowDrawable() {
		mBackView.setBackgroundDrawable(null);
	}
	
	/**
	 * Also invalidates the front child, so that a redraw of the mask reaches the snapshot as well.
	 */
	@Override
	public void invalidate() {
		super.invalidate();
		mFrontView.invalidate();
	}
	
	/**
	 * Gives both children the same margins and size, so the shadow and the snapshot cover one
	 * rectangle; for example, left 40, top 60, width 200 and height 100 place both at (40, 60).
	 * Because the snapshot is centered in the front view, a rectangle the size of the focused view
	 * puts the copy exactly over it. The casts rely on the FrameLayout params that addView gave
	 * the children in initView.
	 */
	public void setFocusedRect(int left, int top, int width, int height) {
		Log.e("RECT", left+", "+ top + ", "+ width + ", "+ height);
		FrameLayout.LayoutParams backViewLayoutParams = (FrameLayout.LayoutParams)mBackView.getLayoutParams();
		backViewLayoutParams.leftMargin = left;
		backViewLayoutParams.topMargin = top;
		backViewLayoutParams.width = width;
		backViewLayoutParams.height = height;
		mBackView.setLayoutParams(backViewLayoutParams);
		
		FrameLayout.LayoutParams frontViewLayoutParams = (FrameLayout.LayoutParams)mFrontView.getLayoutParams();
		frontViewLayoutParams.leftMargin = left;
		frontViewLayoutParams.topMargin = top;
		frontViewLayoutParams.width = width;
		frontViewLayoutParams.height = height;
		mFrontView.setLayoutParams(frontViewLayoutParams);
	}
	
	public void setFocusedView(View view) {
		mFrontView.setFocusedView(view);
	}
	
	public void setSelectRect(Rect rect) {
		mFrontView.setSelectRect(rect);
	}
	
	/**
	 * Resolves the resource id through this view's context and delegates to the Drawable overload.
	 */
	public void setShadowDrawable(int shadowDrawableId) {
		setShadowDrawable(getContext().getResources().getDrawable(shadowDrawableId));
	}
	
	/**
	 * A null drawable removes the shadow, as clearShadowDrawable does.
	 */
	public void setShadowDrawable(Drawable shadowDrawable) {
		mBackView.setBackgroundDrawable(shadowDrawable);
	}
	
	public void startZoomIn() {
		startZoomIn(null);
	}
	
	/**
	 * postInvalidate queues a redraw before the animations start, so the front view draws the
	 * current snapshot while it zooms. The listener is set on the shadow animation only, so its
	 * start and end callbacks follow that animation, not the content one.
	 */
	public void startZoomIn(Animation.AnimationListener zoomInAnimationListener) {
		postInvalidate();
		
		Animation contentAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.mask_content_zoom_in);
		mFrontView.startAnimation(contentAnimation);
		
		Animation shadowAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.mask_shadow_zoom_in);
		shadowAnimation.setAnimationListener(zoomInAnimationListener);
		mBackView.startAnimation(shadowAnimation);
	}
	
	public void startZoomOut() {
		startZoomOut(null);
	}
	
	/**
	 * Mirrors startZoomIn with the zoom-out animation pair; the listener again goes on the shadow
	 * animation only.
	 */
	public void startZoomOut(Animation.AnimationListener zoomOutAnimationListener) {
		postInvalidate();
		
		Animation contentAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.mask_content_zoom_out);
		mFrontView.startAnimation(contentAnimation);
		Animation shadowAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.mask_shadow_zoom_out);
		shadowAnimation.setAnimationListener(zoomOutAnimationListener);
		mBackView.startAnimation(shadowAnimation);
	}
	
}
