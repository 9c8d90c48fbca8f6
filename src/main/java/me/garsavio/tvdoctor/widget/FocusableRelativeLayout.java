/*
 * A RelativeLayout that overlays an ImageView with the focus drawable and moves it onto the
 * focused child after each D-pad key release. The child R.id.top_left is looked up as the first
 * focused view in onFinishInflate, on attach and on every global layout pass. addFocusView creates
 * the overlay once, at that child's bounds if it was found. moveFocus sizes the overlay to the
 * focused child and places it at the child's offset from this layout. The layout listener is
 * registered at construction, registered again on attach and removed on detach.
 */
package me.garsavio.tvdoctor.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.ResourceIds;

public class FocusableRelativeLayout extends RelativeLayout implements
		ViewTreeObserver.OnGlobalLayoutListener {
	public static final String TAG = "FocusableRelativeLayout";
	/**
	 * Reused for every move; its width and height are overwritten each time.
	 */
	private RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(
			0, 0);
	private ImageView mFocusImage = null;
	private int mFirstFocusedId = -1;
	private View mFirstFocusedView = null;
	private int[] pri_position = new int[2];
	private Context mContext;

	public FocusableRelativeLayout(Context context) {
		super(context);
		this.mContext = context;
		init(null, 0);
	}

	public FocusableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init(attrs, 0);
	}

	public FocusableRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init(attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void addFocusView() {
		// The overlay is created only once, so repeated onFinishInflate calls never add a second
		// image.
		if (null == mFocusImage) {

			Drawable drawable = getResources().getDrawable(R.drawable.focus);
			mFocusImage = new ImageView(mContext);
			mFocusImage.setBackground(drawable);
			// If top_left is not found, the image is added without explicit bounds.
			if (null != mFirstFocusedView) {

				int left = mFirstFocusedView.getLeft();
				int right = mFirstFocusedView.getRight();
				int top = mFirstFocusedView.getTop();
				int bottom = mFirstFocusedView.getBottom();
				mFocusImage.setLeft(left);
				mFocusImage.setRight(right);
				mFocusImage.setTop(top);
				mFocusImage.setBottom(bottom);
			}

			// Added as the last child, so it is drawn over the children added before it.
			addView(mFocusImage);
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void doAnimate(View focus, int[] focus2, int[] cur, int[] next,
			int[] cur_size) {
		PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX",
				focus2[0], cur[0]);
		PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY",
				focus2[1], cur[1]);
		float sizeX = cur_size[0] / next[0];
		float sizeY = cur_size[1] / cur_size[1];

		Log.w(TAG, "sizeX == " + sizeX);
		Log.w(TAG, "sizeY == " + sizeY);
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f,
				sizeX);
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f,
				sizeY);
		ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(focus, translationX, translationY,
				scaleX, scaleY);
		animator.setDuration(1000);
		animator.start();
	}

	private void init(AttributeSet attrs, int defStyle) {
		// Load attributes
		final TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.FocusableRelativeLayout, defStyle, 0);

		Log.w(TAG, "init");
		a.recycle();
		// This registration happens during construction; onAttachedToWindow removes it and adds it
		// again, so there is only one on the attached tree's observer.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
		// Called directly so the overlay exists as soon as the view is built; the null check in
		// addFocusView makes the framework's own later call add nothing.
		onFinishInflate();

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void moveFocus() {
		Log.w(TAG, "moveFocus");
		View v = getFocusedChild();
		if (null != v && v.getWidth() >= 0 && v.getHeight() >= 0) {
			int width = v.getWidth();
			int height = v.getHeight();
			mParam.width = width;
			mParam.height = height;

			// Subtracting this layout's screen origin from the child's gives the child's offset
			// inside the layout; a child at (300,200) in a layout at (100,50) gives (200,150).
			int[] pri_position = new int[2];
			v.getLocationOnScreen(pri_position);
			int[] own_position = new int[2];
			getLocationOnScreen(own_position);
			int x = pri_position[0] - own_position[0];
			int y = pri_position[1] - own_position[1];

			Log.w(TAG, "init xxxx : " + x);
			Log.w(TAG, "init yyyy : " + y);
			// setX and setY set the overlay's translation, so it appears at the offset whatever
			// its laid-out position is.
			mFocusImage.setX(x);
			mFocusImage.setY(y);
			mFocusImage.setLayoutParams(mParam);

		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Log.w(TAG, "dispatchKeyEvent");
		int keyCode = event.getKeyCode();
		// Acts on key release; focus navigation has already happened on key down, so
		// getFocusedChild returns the new target.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				moveFocus();
				break;
			}
		}

		// The event is still passed on, so normal focus handling and the other key actions are
		// unaffected.
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
		getViewTreeObserver().addOnGlobalLayoutListener(this);
		setFirstFocusedViewId(R.id.top_left);
		Log.w(TAG, "onAttachedToWindow" + (mFirstFocusedView == null));

	}

	@Override
	protected void onDetachedFromWindow() {
		// Removed before the detach completes, so the observer keeps no reference to this view.
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setFirstFocusedViewId(R.id.top_left);
		addFocusView();
	}

	@Override
	public void onGlobalLayout() {

		// Refreshed on every layout pass, so the lookup follows changes to the child tree.
		setFirstFocusedViewId(R.id.top_left);

		Log.w(TAG, "onGlobalLayout == " + (mFirstFocusedView == null));
	}

	public void setFirstFocusedViewId(int id) {
		mFirstFocusedView = findViewById(id);

	}
}
