/*
 * Draws a column of text rows on a View and moves it one row per D-pad up or down press, animated
 * by a Scroller. mStart is the first row drawn and mSelectedIndex the highlighted one; at rest the
 * highlighted row is mStart + 3, between the two divider lines. startWheelTo starts the Scroller
 * and invalidates, and each onDraw first calls runScroll, which turns the Scroller's y into a
 * pixel offset, shifts mStart and the selection as cells are crossed, and invalidates until the
 * Scroller finishes.
 */
package me.garsavio.tvwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.LinkedList;

public class TVWheeler extends View {

	public static final int WHEEL_DIRECTION_DOWN = 1;
	public static final int WHEEL_DIRECTION_UP = -1;

	/**
	 * Rows fully in view. onDraw draws mSize + 2 rows, one partly hidden above and one below, so
	 * the selected row is (mSize + 2) / 2 = 3 rows after mStart.
	 */
	private int mSize = 5;
	private int mStart;

	private Paint mPaint;

	private int mDividerHeight = 2;
	private int mDurationCell = 200;

	private boolean mCanScroll = false;
	private boolean mInvalidateAfterScroll;
	/**
	 * Scroller y in whole cells, where -1 stands for the rest offset of minus one cell height;
	 * runScroll steps it as y crosses each further cell.
	 */
	private int mScrollerPosition = -1;

	private int mWidth;

	private boolean mPositionCenter = true;

	private int mUnselectedTextColor = 0xff5f7cae;
	private int mSelectedTextColor = 0xffffffff;
	private int mDividerColor = 0xffffffff;

	private LinkedList<String> mData;
	private int mSelectedIndex;
	private Scroller mScroller;
	private int mCurOffsetY;
	private int mStartY;

	private boolean mIsExceed;

	private Context mContext;
	
	private WheelItemList mAdapter;

	public TVWheeler(Context context) {
		super(context);
		init(context);
	}

	public TVWheeler(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TVWheeler(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void afterScroll() {
		mCanScroll = false;
	}

	private int getCommonCellHeight() {
		return getResources().getDimensionPixelSize(
				DimenResources.wheeler_cell_height);
	}

	private int getItemHeight(int index) {
		return getResources().getDimensionPixelSize(
				DimenResources.wheeler_cell_height);
	}

	private void init(Context context) {
		mContext = context;
		mScroller = new Scroller(mContext);
		mSelectedIndex = (mSize + 1) / 2;
		mStart = 0;
		mWidth = getResources().getDimensionPixelSize(
				DimenResources.default_wheeler_cell_width);
		mCanScroll = false;
		setFocusable(true);
		mData = new LinkedList<String>();
		mAdapter = new PaddedWheelItemList(mData);
		// Three empty rows at each end around the digits 0 to 9 make 16 rows, so digit 0 starts at
		// the selected index 3 with mStart 0, and digit 9 can reach the centre at index 12.
		for (int i = 0; i < mSelectedIndex; i++) {
			mData.add("");
		}
		for (int i = 0; i < 10; i++) {
			mData.add(i + "");
		}
		for (int i = 0; i < mSelectedIndex; i++) {
			mData.add("");
		}
		mCurOffsetY = -getItemHeight(mSelectedIndex);
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(mUnselectedTextColor);
		mPaint.setAntiAlias(true);
		mPaint.setTextAlign(Paint.Align.CENTER);
	}

	private void runScroll() {
		if (mScroller.isFinished() || !mCanScroll) {
			return;
		}
		mScroller.computeScrollOffset();
		int y = mScroller.getCurrY();
		int delta = y - mStartY;
		// Java's % keeps the sign of delta. With 50 px cells and a one-cell move to later rows, y
		// runs from -50 to -100: at delta -26 the offset passes half a cell and mSelectedIndex
		// rises by one, and at y -100 mStart rises by one while the offset wraps to 0, putting
		// mCurOffsetY back at -50.
		int offset = delta % getCommonCellHeight();
		mCurOffsetY = -getCommonCellHeight() + offset;

		int yAdd = 1;
		if (delta < 0) {
			yAdd = 1;
		} else {
			yAdd = -1;
		}
		if (delta < 0) {
			if (y <= getCommonCellHeight() * (mScrollerPosition - 1)) {
				mStart += yAdd;
				mScrollerPosition--;
			}
		} else {
			if (y >= getCommonCellHeight() * (mScrollerPosition + 1)) {
				mStart += yAdd;
				mScrollerPosition++;
			}
		}
		if (!mIsExceed && Math.abs(offset) > getCommonCellHeight() / 2) {
			mIsExceed = true;
			mSelectedIndex += yAdd;
		} else if (Math.abs(offset) <= getCommonCellHeight() / 2) {
			mIsExceed = false;
		}
		if (!mScroller.isFinished()) {
			invalidate();
		} else if (!mInvalidateAfterScroll) {
			mInvalidateAfterScroll = true;
			afterScroll();
		}

	}

	/**
	 * D-pad up and down key-downs are reported handled even at either end or during a scroll, so
	 * focus cannot leave the view through them; other events go to View.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
				startWheelOneCell(WHEEL_DIRECTION_UP);
				handled = true;
				return handled;
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
				startWheelOneCell(WHEEL_DIRECTION_DOWN);
				handled = true;
				return handled;
			}
		}
		handled = super.dispatchKeyEvent(event);
		return handled;
	}

	/**
	 * 
	 * @return current adapter or you can find a WheelItemList named PaddedWheelItemList.
	 */
	public WheelItemList getAdapter(){
		return mAdapter;
	}
	
	// CHECKSTYLE IGNORE THIS METHOD
	/**
	 * Get current selected item
	 */
	public Object getSelected() {
		return mAdapter.getItem(mSelectedIndex);
	}

	// CHECKSTYLE IGNORE THIS METHOD
	/**
	 * Get current selected index
	 */
	public int getSelectedIndex() {
		return mSelectedIndex;
	}

	public boolean isScrollFinish() {
		return mScroller.isFinished();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		runScroll();
		mPaint.setTextSize(getItemHeight(mSelectedIndex) * 0.4f);

		// Text is 0.4 of the cell, and its baseline drops by 0.375 of the text size to centre it
		// on the row: a 50 px cell gives 20 px text and a 7.5 px drop.
		float baseTextLine = mPaint.getTextSize() * 0.75f / 2;
		float textX = getMeasuredWidth() / 2;
		float textY = mCurOffsetY + getItemHeight(0) / 2 + baseTextLine;
		for (int i = mStart; i < mStart + mSize + 2; i++) {
			if (i == mSelectedIndex) {
				mPaint.setColor(mSelectedTextColor);
			} else {
				mPaint.setColor(mUnselectedTextColor);
			}
			canvas.drawText(mAdapter.getItemContent(i) + "", textX, textY, mPaint);
			textY += getItemHeight(i);
		}
		mPaint.setColor(mDividerColor);
		int width = getWidth();

		int top = 0;
		// Sums two cell heights, putting the first divider two cells down the view, below row
		// mStart + 2 at rest, and the second one cell lower, framing row mStart + 3.
		for (int i = 0; i < (mSize + 2) / 2 - 1; i++) {
			top += getItemHeight(i);
		}
		canvas.drawRect(getPaddingLeft(),
				top - mDividerHeight,
				width - getPaddingRight(),
				top + mDividerHeight,
				mPaint);

		top += getItemHeight(mSelectedIndex);
		canvas.drawRect(getPaddingLeft(),
				top - mDividerHeight,
				width - getPaddingRight(),
				top + mDividerHeight,
				mPaint);
		mCanScroll = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int height = 0;
		for (int i = mStart; i < mStart + mSize; i++) {
			height += getItemHeight(i);
		}
		setMeasuredDimension(
				MeasureSpec.makeMeasureSpec(mWidth, heightMode),
				MeasureSpec.makeMeasureSpec(height, widthMode));
	}

	public void setAdapter(WheelItemList adapter) {
		mAdapter = adapter;
		mAdapter.addEmptyItem((mSize + 2) / 2);
		mData = adapter.getList();
		if (!mPositionCenter) {
			mStart = 0;
			mSelectedIndex = (mSize + 2) / 2;
		} else {
			// Centres the selection in the list while keeping it at start + 3: 16 rows give
			// selected 8 and start 5.
			mSelectedIndex = mAdapter.getList().size() / 2;
			mStart = mSelectedIndex - (mSize / 2 + 1);
		}
		invalidate();
	}
	
	// CHECKSTYLE IGNORE THIS METHOD
	/**
	 * Change current selected item without scrolling animation
	 */
	public void setSelectedIndex(int selectedIndex) {
		// Only applies when the new window lies inside the data. mStart is set so the
		// selection lands in the divider band at mStart + 3.
		int start = selectedIndex - (mSize / 2 + 1);
		// With 16 rows, index 12 gives start 9 and 9 + 7 = 16, so it is accepted; index 13 would
		// need 17 rows and is ignored without error.
		if ((start >= 0) && (start + mSize + 2 <= mData.size())) {
			mSelectedIndex = selectedIndex;
			mStart = start;
			requestLayout();
			invalidate();
		}
	}

	public void setWheelerWidth(int widthPx) {
		mWidth = widthPx;
		requestLayout();
		invalidate();
	}

	// CHECKSTYLE IGNORE THIS METHOD
	/**
	 * Set wheel width
	 */
	public void setWidth(int width) {
		mWidth = width;
		requestLayout();
		invalidate();
	}

	// CHECKSTYLE IGNORE THIS METHOD
	/**
	 * Wheel one cell with scroller animation
	 */
	public void startWheelOneCell(int direction) {
		// Ignored while a scroll runs. The target start is mSelectedIndex - 3 - direction, which
		// is mStart - direction at rest: DOWN goes to earlier rows and needs mStart not 0, while
		// UP goes to later rows and needs a row beyond the seven drawn.
		if (mScroller.isFinished()) {
			if (direction == WHEEL_DIRECTION_DOWN && mStart != 0
					|| (direction == WHEEL_DIRECTION_UP && mStart + mSize
							+ 2 < mData.size())) {
				startWheelTo(mSelectedIndex - (mSize + 2) / 2 - direction);
			}
		}
	}

	// CHECKSTYLE IGNORE THIS METHOD
	/**
	 * Scroll to a start index
	 */
	public void startWheelTo(int start) {
		int selected = start + (mSize + 2) / 2;
		// The selection must stay between mSize / 2 and three rows before the end; with 16 rows
		// that is 2 to 12.
		if (selected <= mData.size() - 1 - (mSize + 2) / 2 && selected >= mSize / 2) {
			int targetY = 0;
			int directionValue = 0;
			int cha = selected - mSelectedIndex;
			if (cha > 0) {
				directionValue = -1;
			} else {
				directionValue = 1;
			}
			// One cell of Scroller travel per row of difference, negative toward later rows:
			// moving the selection from 3 to 5 with 50 px cells gives dy -100 over 400 ms.
			int duration = mDurationCell * Math.abs(cha);
			int delY = Math.abs(cha) * getItemHeight(mSelectedIndex)
					* directionValue;
			mStartY = mCurOffsetY;

			mInvalidateAfterScroll = false;
			mIsExceed = false;
			mScrollerPosition = -1;
			mScroller.startScroll(0, mCurOffsetY, targetY,
					delY, duration);

			invalidate();
		}

	}

}
