/*
 * JSON model pairing a keyword string with a tag, read from the "keywords" and "tag" keys; setters
 * replace either value.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * 关键字与标签的数据类
 *
 */
public class KeywordTag extends JsonModel {

	private static final long serialVersionUID = 1L;

    /**
     * These keys can serve as annotation values because they are compile-time constants.
     */
    private static final String KEYWORDS = "keywords";
    @JsonField(key = KEYWORDS)
    private String mKeywords = "";
    private static final String TAG = "tag";
    @JsonField(key = TAG)
    private String mTag = "";
    
    public String getKeywords() {
		return mKeywords;
	}
	public String getTag() {
		return mTag;
	}
	public void setKeywords(String keywords) {
		mKeywords = keywords;
	}
	public void setTag(String tag) {
		mTag = tag;
			
	}
	
}
