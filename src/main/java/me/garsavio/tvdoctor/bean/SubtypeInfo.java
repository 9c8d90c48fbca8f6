/*
 * JSON model for a subtype, mapping subtype_icon to pic_url, subtype to type and subtype_name to
 * name.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class SubtypeInfo extends JsonModel {

	@JsonField(key="subtype_icon")
	public String pic_url;
	
	@JsonField(key="subtype")
	public String type;
	
	@JsonField(key="subtype_name")
	public String name;
}
