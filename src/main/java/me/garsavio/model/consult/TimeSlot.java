/*
 * Holds a time string and an availability code, tagged with the JSON keys time and available.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class TimeSlot extends JsonModel {
	@JsonField(key = "time")
	private String mTime;

	@JsonField(key = "available")
	private int mIsAvailable = 0;

	public String getTime() {
		return mTime;
	}

	public boolean isAvailable() {
		// Only exactly 1 counts as available; 0, the default, and any other number read as false.
		return (mIsAvailable == 1);
	}

	public void setTime(String mTime) {
		this.mTime = mTime;
	}
}
