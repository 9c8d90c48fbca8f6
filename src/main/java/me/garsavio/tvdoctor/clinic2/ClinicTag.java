package me.garsavio.tvdoctor.clinic2;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * @class ClinicTag
 * @brief the tag which is associated with the clinic
 */
public class ClinicTag extends JsonModel {
    private static final long serialVersionUID = 1L;

    private static final String KEYWORDS = "keywords";
    private static final String TAG = "tag";

    /**
     * Both fields default to an empty string when their key is missing from the JSON.
     */
    @JsonField(key=KEYWORDS)
    private String mKeywords = "";

    @JsonField(key=TAG)
    private String mTag = "";

    /**
     * get keywords associated with the clinic
     * @return keywords
     */
    public String getKeywords() {
        return mKeywords;
    }

    /**
     * get tag
     * @return tag
     */
    public String getTag() {
        return mTag;
    }

    /**
     * set keywords associated with the clinic
     * @param keywords
     */
    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    /**
     * set tag
     * @param tag
     */
    public void setTag(String tag) {
        mTag = tag;
    }
}
