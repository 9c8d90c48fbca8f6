package me.garsavio.tvdoctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import me.garsavio.tvdoctor.view.banner.OnScrollFinishedListener;

/**
 * Cover flow: the current item large in the middle, up to two on each side, smaller the farther
 * out; the items wrap around. setSelection moves it, and the scroll listener hears where it stopped.
 */
public class CoverFlowView<V extends CoverFlowAdapter> extends ViewGroup {
	private static final int SIDE = 2;

	LongClickListener mLongClickListener;
	boolean mLongClickTriggled;

	private V mAdapter;
	private int mCurrent;
	private OnScrollFinishedListener mScrollListener;
	private final SparseArray<View> mViews = new SparseArray<View>();
	private final ArrayList<Integer> mOffsets = new ArrayList<Integer>();

	public CoverFlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(true);
	}

	/** Starts on the middle item. */
	public void setAdapter(V adapter) {
		mAdapter = adapter;
		mViews.clear();
		mCurrent = adapter.getCount() / 2;
		populate();
	}

	public int getCurrentPosition() {
		return mCurrent;
	}

	/** Moves by steps items (at least one) to the right or to the left. */
	public void setSelection(int steps, boolean toRight) {
		int count = mAdapter == null ? 0 : mAdapter.getCount();
		if (count == 0) {
			return;
		}
		int move = Math.max(1, steps);
		mCurrent = ((mCurrent + (toRight ? move : -move)) % count + count) % count;
		populate();
		if (mScrollListener != null) {
			mScrollListener.onScrollFinished(mCurrent);
		}
	}

	public void setOnScrollFinishListener(OnScrollFinishedListener listener) {
		mScrollListener = listener;
	}

	/** Adds the shown items, the farthest first so the middle one is drawn on top. */
	private void populate() {
		removeAllViewsInLayout();
		mOffsets.clear();
		int count = mAdapter.getCount();
		for (int d = count == 0 ? -1 : Math.min(SIDE, (count - 1) / 2); d >= 0; d--) {
			addItem(-d);
			if (d != 0) {
				addItem(d);
			}
		}
		requestLayout();
		invalidate();
	}

	private void addItem(int offset) {
		int count = mAdapter.getCount();
		int position = ((mCurrent + offset) % count + count) % count;
		View view = mViews.get(position);
		if (view == null) {
			view = mAdapter.getView(position, null, this);
			mViews.put(position, view);
		}
		mOffsets.add(offset);
		addViewInLayout(view, -1, generateDefaultLayoutParams(), true);
	}

	private static float scale(int offset) {
		return 1f - 0.2f * Math.abs(offset);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
		for (int i = 0; i < getChildCount(); i++) {
			float scale = scale(mOffsets.get(i));
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec((int) (width * 0.5f * scale), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec((int) (height * scale), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int centerX = (int) (width / 2f + mOffsets.get(i) * width * 0.22f);
			int left = centerX - child.getMeasuredWidth() / 2;
			int top = (height - child.getMeasuredHeight()) / 2;
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}
}
