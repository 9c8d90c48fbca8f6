package me.garsavio.tvdoctor.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Lucky-draw wheel: its first eight children are the cells, laid out clockwise around a 3x3 grid
 * from the top-left corner; a ninth child sits in the middle. Each cell shows its prize in child 0
 * and lights child 1 while the spinner passes. Cells 0: blood-pressure meter (xyj), 2 and 6:
 * scales (tzc), 4: thermometer (twj), the odd cells: no prize.
 */
public class LuckyDrawView extends ViewGroup {
	private static final int CELLS = 8;
	private static final int[][] RING = {{0, 0}, {1, 0}, {2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {0, 1}, {1, 1}};

	/** The spinner posts here; message 7 says the wheel has stopped. */
	final Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 7) {
				mRunning = false;
				if (mFinishListener != null) {
					mFinishListener.onFinish();
				}
			}
		}
	};
	/** The cell the decelerating wheel is on. */
	int currentPosition;

	private final Random mRandom = new Random();
	private LuckyDrawSpinner mSpinner;
	private boolean mRunning;
	private FinishListener mFinishListener;

	public LuckyDrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Turns on the main looper's clock until stop names the cell to end on. */
	public void start() {
		if (mRunning) {
			return;
		}
		ViewGroup[] cells = new ViewGroup[CELLS];
		for (int i = 0; i < CELLS; i++) {
			cells[i] = (ViewGroup) getChildAt(i);
		}
		mSpinner = new LuckyDrawSpinner(this, mHandler, cells, new ScreenOnCallback(this));
		mRunning = true;
		mSpinner.run();
	}

	/** Once its screen is gone the wheel stops, and reports nothing. */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mHandler.removeCallbacksAndMessages(null);
		mRunning = false;
	}

	public void stop(int position) {
		mSpinner.setTargetPosition(position);
	}

	/** Ends on one of the given cells, chosen at random. */
	public void stop(int[] positions) {
		stop(positions[mRandom.nextInt(positions.length)]);
	}

	public boolean getIfRunning() {
		return mRunning;
	}

	public void setOnFinishListener(FinishListener listener) {
		mFinishListener = listener;
	}

	public int[] getXyjPositionArray() {
		return new int[] {0};
	}

	public int[] getTzcPositionArray() {
		return new int[] {2, 6};
	}

	public int[] getTwjPositionArray() {
		return new int[] {4};
	}

	public int[] getNullPositionArray() {
		return new int[] {1, 3, 5, 7};
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		int cellWidth = MeasureSpec.makeMeasureSpec(width / 3, MeasureSpec.EXACTLY);
		int cellHeight = MeasureSpec.makeMeasureSpec(height / 3, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(cellWidth, cellHeight);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int cellWidth = (r - l) / 3;
		int cellHeight = (b - t) / 3;
		for (int i = 0; i < getChildCount() && i < RING.length; i++) {
			View child = getChildAt(i);
			int left = RING[i][0] * cellWidth;
			int top = RING[i][1] * cellHeight;
			child.layout(left, top, left + cellWidth, top + cellHeight);
		}
	}
}
