/*
 * Callback with a single method, run once some work has finished.
 */
package me.garsavio.tvdoctor.view;

/**
 * 完成事件监听器
 *
 */
public interface FinishListener {
	void onFinish();
}
