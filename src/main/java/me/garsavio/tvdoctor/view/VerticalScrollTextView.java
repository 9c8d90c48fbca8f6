/*
 * Draws a list of win records as a vertical column of names centered on one highlighted entry,
 * which index selects. The view starts with a single placeholder record until setList replaces the
 * list, and updateIndex moves the highlighted entry. onSizeChanged supplies the anchor point and
 * the height that onDraw uses to place lines, and updateUI hands this view to a task on a new
 * thread.
 */
package me.garsavio.tvdoctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.WinRecord;

/**
 * 滚动抽奖
 *
 */
public class VerticalScrollTextView extends TextView{

	private float mX;
	private static final int DY = 40;
	private int mY;
	private float middleY;
	private List<WinRecord> list;
	private Paint mPaint;
	private Paint mPathPaint;
	// 初始下标
	public int index = 0;

	Handler mHandler = new Handler();
	Runnable mUpdateResults = new ResultsUpdater(this);

	public VerticalScrollTextView(Context context) {
		super(context);
		this.init();
	}

	public VerticalScrollTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.init();
	}

	public VerticalScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	/**
	 * list is still null when the constructors call this, so every new view begins with the one
	 * placeholder record.
	 */
	private void init() {
		if(list == null){
			list =  new ArrayList<>();
			WinRecord noRecord = new WinRecord(0,"暂无中奖记录"); 
			list.add(0,noRecord);
		}
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setTextSize(getResources().getDimension(R.dimen.vertical_text_size));
		mPaint.setColor(getResources().getColor(R.color.lottery_text));
		mPaint.setTypeface(Typeface.SERIF);
		//中间一行的画笔
		mPathPaint = new Paint();
		mPathPaint.setAntiAlias(true);
		mPathPaint.setColor(getResources().getColor(R.color.lottery_text));
		mPathPaint.setTextSize(getResources().getDimension(R.dimen.vertical_text_size));
		mPathPaint.setTypeface(Typeface.SERIF);

	}
	public List<WinRecord> getList(){
		
		return list;
	}
	

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(0xefeffff); // 近乎透明的背景色
		
		Paint mPaint = this.mPaint;
		Paint mPathPaint = this.mPathPaint;

		mPaint.setTextAlign(Paint.Align.RIGHT);
		// index为-1时不绘制
		if (index == -1){
			return;
		}
		mPathPaint.setTextAlign(Paint.Align.RIGHT);
		// Skips drawing for a null or empty list or an index outside it, so get is only ever
		// called with a valid position.
		if(list == null || list.size() == 0 || index < 0 || index >= list.size()){
			return;
		}
		// 最中间
		canvas.drawText(list.get(index).getName(), mX, middleY, mPathPaint);
		// Worked case with height 200 and index 3: entry 3 sits at y 100, and entries 2 and 1 at
		// 60 and 20; entry 0 would be at -20, so the upward loop stops. Entries 4 and 5 land at
		// 140 and 180, and entry 6 at 220 passes the height and ends the downward loop.
		float tempY = middleY;
		// 往上滚动
		for (int i = index - 1; i >= 0; i--) {
			tempY = tempY - DY;
			if (tempY < 0)
				break;
			canvas.drawText(list.get(i).getName(), mX, tempY, mPaint);
		}
		
		tempY = middleY;
		
		// 往下滚动
		for (int i = index + 1; i < list.size(); i++) {
			tempY = tempY + DY;
			if (tempY > mY)
				break;
			canvas.drawText(list.get(i).getName(), mX, tempY, mPaint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mX = w * 0.5f;
		mY = h;
		middleY = h * 0.5f + 0;
	}

	public void setList(List<WinRecord> list) {
		this.list = list;
	}

	/**
	 * Any value other than -1 is stored, even one that is out of range; onDraw then draws nothing
	 * for it.
	 */
	public long updateIndex(int index) {
		long ret = 0;
		// index为-1时返回-1，不更新下标
		if (index == -1)
			ret = -1;
		else{
			this.index = index;
			ret = index;
		}
		return ret;
	}


	public void updateUI(){
		new Thread(new UiUpdateTask(this)).start();
	}

	public float mTouchHistoryY;
}
