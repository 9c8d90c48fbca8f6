/*
 * Scheduled once per spin step: hides every cell's indicator through the spinner, then shows child
 * 1 of its own cell.
 */
package me.garsavio.tvdoctor.view;

import android.view.View;
import android.view.ViewGroup;

class RevealResultRunnable implements Runnable {
	final LuckyDrawSpinner spinner;
	final ViewGroup group;

	RevealResultRunnable(LuckyDrawSpinner spinner, ViewGroup group) {
		this.spinner = spinner;
		this.group = group;
	}

	@Override
	public void run() {
		spinner.resetIndicators();
		// 显示当前格子的标记
		View view = group.getChildAt(1);
		view.setVisibility(View.VISIBLE);
	}

}
