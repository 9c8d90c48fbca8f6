/*
 * Runnable that passes its stored position to the coverflow's long-click listener, then flags the
 * long click as triggered; skipped without a listener.
 */
package me.garsavio.tvdoctor.view;

/**
 * 长按任务
 * 
 * 
 */
class LongClickTask implements Runnable {
	private int position;
	final CoverFlowView coverFlow;

	LongClickTask(CoverFlowView coverFlow) {
		this.coverFlow = coverFlow;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public void run() {
		if (coverFlow.mLongClickListener != null) {
			coverFlow.mLongClickListener.onLongClick(position);
			coverFlow.mLongClickTriggled = true;
		}
	}
}
