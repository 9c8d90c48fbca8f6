/*
 * Holds the image URL, info text, body text, title and link for a share, as public fields tagged
 * with JSON keys and mirrored by getters.
 */
package me.garsavio.model.health.vip;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * ShareInfo.java
 *
 */
public class ShareInfo extends JsonModel{

    private static final long serialVersionUID = 7367607002098285859L;

    @JsonField(key = "image")
    public String mImageUrl;

    @JsonField(key = "info")
    public String mInfo;

    @JsonField(key = "text")
    public String mText;

    @JsonField(key = "title")
    public String mTitle;

    @JsonField(key = "url")
    public String mUrl;

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getInfo() {
        return mInfo;
    }

    public String getText() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        // Trims leading and trailing whitespace, so "  abc \n" comes back as "abc". A null URL is
        // returned as null instead of throwing.
        return mUrl == null ? null : mUrl.trim();
    }

}
