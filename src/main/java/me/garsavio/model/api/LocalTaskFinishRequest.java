/*
 * GET request that reports a locally finished task by name and info, and parses the reply into a
 * TaskInfo.
 */
package me.garsavio.model.api;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api2.GetRequest;
import me.garsavio.model.consult.TaskInfo;

public class LocalTaskFinishRequest extends GetRequest {

	public static final String DAILY_STEPS_AWARD = "daily_steps_award";

	private String info;
	private String name;

	public LocalTaskFinishRequest(String name, String info, ApiCallback callback) {
		super(callback);
		this.name = name;
		this.info = info;
	}

	public String buildUrlQuery() {
		// String.format writes a null name or info as the text "null".
		return String.format("/api/gold/task/local/finish?name=%s&info=%s", this.name, this.info);
	}

	protected JsonModel prepareResultObject() {
		return new TaskInfo();
	}
}
