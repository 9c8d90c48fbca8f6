/*
 * Animates a lucky-draw wheel by scheduling a reveal for each cell in turn against one running
 * uptime deadline. run seeds the deadline from the clock and spins full rounds until
 * setTargetPosition is called. After that, five more rounds play, then the steps slow until the
 * delay reaches 500 ms and the walk ends on the target cell. The stop callback (when a callback is
 * set) and a message with what 7 are posted at that final deadline.
 */
package me.garsavio.tvdoctor.view;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * 抽奖转动实现
 * 
 * 
 */
class LuckyDrawSpinner implements Runnable {
	/**
	 * Runs on the main thread: each step lights its cell at its time on the main looper's clock.
	 */
	final LuckyDrawView view;

	// 转的最少时间
	private final int minDelay = 100;
	// 初始的转动间隔
	private final int maxDelay = 1000;
	
	private int delay = 1000;

	// 转的圈数
	private final int spinRounds = 5;
	//当前是否是在转动状态
	private boolean spinning = false;

	private Handler handler;

	private ViewGroup[] groups;
	// 开始转动或者停止的时候会去调用
	SpinCallback callback;
	private boolean decelerating;

	public LuckyDrawSpinner(LuckyDrawView view,Handler handle, ViewGroup[] groups, SpinCallback callback) {
		this.view = view;
		this.handler = handle;
		this.groups = groups;
		this.callback = callback;
		this.delay = maxDelay;
		this.decelerating = false;
	}

	// 每一转动 delay时间
	private void step(ViewGroup group) {
		if (!decelerating) {
			// Speeding up from 1000 ms: 1000-125=875, then 875-109=766, and so on until clamped at
			// 100.
			delay -= delay / 8;
			if (delay < minDelay)
				delay = minDelay;
		} else {
			// Slowing from 100 ms: 100+12=112, then 112+14=126; capped at twice maxDelay.
			delay += delay / 8;
			if (delay > maxDelay + maxDelay)
				delay = maxDelay + maxDelay;

		}
		// Each step pushes the deadline further, so posting order is display order.
		due += delay;
		view.mHandler.postAtTime(new RevealResultRunnable(this, group), due);
	}

	/** When the last step taken shows. */
	private long due;

	/** At the end of each round as shown: another round until setTargetPosition is called, then the slow-down. */
	private final Runnable roundEnd = new Runnable() {
		@Override
		public void run() {
			if (hasTarget) {
				decelerate();
			} else {
				spinOnce();
				handler.postAtTime(this, due);
			}
		}
	};

	private void spinUntilTarget() {
		hasTarget = false;
		startSpin();
		handler.postAtTime(roundEnd, due);
	}

	private void stopAt(int target) {
		int position = 0;
		for (int i = 0; i < groups.length; i++)
			if (groups[i].isSelected()) {
				position = i;
				break;
			}

		Log.w("choujiang", "当前所在位置position == " + position);
		// When no cell is selected, or the selected one is cell 0, the position last written by
		// decelerate is used.
		if (position ==0 ) {
			position = view.currentPosition;
			Log.w("choujiang", "当前位置POSITION 异常"+position);
		}
		// Forward path: reveal the cells after position up to target, clamped to the last index.
		if (position < target) {

			for (int i = position + 1; i <= (target  < groups.length - 1 ? target
					:groups.length - 1); i++) {
				step(groups[i]);
				Log.w("choujiang", " ----------- " + i);
			}
		} else {
			// Wrap path: finish the round to the last cell, then walk from cell 0 to target.
			Log.w("choujiang", " ============ ");
			for (int i = position + 1; i < groups.length; i++) {
				step(groups[i]);
				Log.w("choujiang", " 先旋转到0============ " + i);
			}
			for (int i = 0; i <= ( target < groups.length - 1 ? target :groups.length - 1); i++) {
				step(groups[i]);
				Log.w("choujiang", " 先旋转到0============ " + i);
			}
		}
		if (callback != null)
			handler.postAtTime(new StopSpinRunnable(this), due);
		// spinning clears now, while the stop callback and message 7 arrive only at the final
		// deadline.
		spinning = false;
		handler.sendMessageAtTime(handler.obtainMessage(7), due);
	}
	private void decelerate() {
		Log.w("choujiang", "-----------stop");

		for(int i =0 ;i<5;i++){
			spinOnce();
		}
	
		decelerating = true;
		
		// Walks cells cyclically, one slower step each, until delay reaches 500 ms; from the 100
		// ms floor that takes 14 steps, ending near 504.
		for(int i =0 ; ; i++){
			int count =i % groups.length;
			Log.w("choujiang", "count == "+(i + 1)+" , result == "+count);
			view.currentPosition = count;
			
			step(groups[count]);
			if(delay >= 500){
				Log.w("choujiang", "end == "+targetPosition);
				stopAt(targetPosition%8);
				break;
			}
		}

	}

	private void startSpin() {
		if (callback != null) {
			// The start callback is posted for immediate delivery rather than at a deadline.
			handler.post(new StartSpinRunnable(this));
		}
		spinning = true;
		for (int i = 0; i < groups.length; i++) {
			step(groups[i]);
		}
	}

	private void spinOnce() {
		for (ViewGroup vg : groups) {
			step(vg);
		}
	}



	final void resetIndicators() {
		for (ViewGroup vg : groups) {
			// Child 1 of each cell is its indicator.
			View view = vg.getChildAt(1);
			view.setVisibility(View.INVISIBLE);
		}
	}

	final void reset() {
		decelerating = false;
		hasTarget = false;
		delay = maxDelay;
	}

	private boolean hasTarget;
	private int targetPosition;

	public void setTargetPosition(int position) {
		hasTarget = true;
		targetPosition = position;
	}

	public boolean isSpinning() {
		return spinning;
	}

	@Override
	public void run() {
		// Deadlines start from now, so the first cell shows one shortened delay later.
		due = SystemClock.uptimeMillis();
		spinUntilTarget();
	}

}
