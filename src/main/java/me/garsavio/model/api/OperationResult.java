/*
 * Wraps a request's parsed data together with an optional TaskInfo coin task, which stays null
 * unless setCoinTask is called.
 */
package me.garsavio.model.api;

import me.garsavio.model.consult.TaskInfo;

/**
 * 使用方法:
 * 可以用sendOperation 也可以用sendBlockOperation(有loading界面)
 */
public class OperationResult  {

	Object data;
	private TaskInfo coinTask;

	public OperationResult(Object data) {
		this.data = data;
	}

	public TaskInfo getCoinTask() {
		return coinTask;
	}

	public Object getData() {
		return this.data;
	}

	public void setCoinTask(TaskInfo taskInfo) {
		this.coinTask = taskInfo;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
