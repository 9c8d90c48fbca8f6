/*
 * JSON model for an image entry, mapping the id and pic_url keys to id and url, which is read
 * through getUrl.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ImageItem extends JsonModel{
	@JsonField(key = "id")
	public int id;
	
	@JsonField(key = "pic_url")
	public String url;
	
	public String getUrl() {
		return url;
	}
}
