/*
 * JSON model for a video entry: doc_name maps to name and duration to an int duration.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class VideoInfo extends JsonModel {
	@JsonField(key = "doc_name")
	public String name;
	
	@JsonField(key = "duration")
	public int duration;
}
