/*
 * Holds an entry's id, title and URL, tagged with the JSON keys id, title and url. It has getters
 * but no setters, and toString returns only the title, which is null until one is filled.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class PediaEntry extends JsonModel {
	private static final long serialVersionUID = 7621591987538489553L;

	@JsonField(key = "id")
	private String mPediaId;

	@JsonField(key = "title")
	private String mPediaTitle;

	@JsonField(key = "url")
	private String mPediaUrl;

	public String getPediaId() {
		return mPediaId;
	}

	public String getPediaTitle() {
		return mPediaTitle;
	}

	public String getPediaUrl() {
		return mPediaUrl;
	}

	@Override
	public String toString() {
		return mPediaTitle;
	}
}
