/*
 * Data holder for an item with id, title and url, each tagged with the matching JSON key;
 * OtherSuggestion builds one of these for each "pedia" result.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class Article extends JsonModel {

    private static final long serialVersionUID = 1L;

    @JsonField(key = "id")
    private String mId;

    @JsonField(key = "title")
    private String mTitle;

    @JsonField(key = "url")
    private String mUrl;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

}
