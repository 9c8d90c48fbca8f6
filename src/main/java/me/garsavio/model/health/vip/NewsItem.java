/*
 * Describes one news entry: id, title, body, digest, date, image and thumbnail URLs, type text,
 * and comment and favour counts. The counts are kept as strings, not numbers. Two getters
 * substitute defaults for missing values, and the rest return fields as stored.
 */
package me.garsavio.model.health.vip;

import android.text.TextUtils;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * NewsItem.java
 *
 */
public class NewsItem extends JsonModel {

    @JsonField(key = "id")
    private int mNewsId;

    @JsonField(key = "title")
    private String mTitle;

    @JsonField(key = "content")
    private String mContent;

    @JsonField(key = "digest")
    private String mDigest;

    @JsonField(key = "date")
    private String mDate;

    @JsonField(key = "image")
    private String mImageUrl;

    @JsonField(key = "comment_num")
    private String mCommentNum;

    @JsonField(key = "favor_num")
    private String mFavorNum;

    @JsonField(key = "mini_img")
    private String mMiniImgUrl;

    @JsonField(key = "news_type_txt")
    private String mNewsType;

    /**
     * This field has no JSON key, so only code that assigns it directly changes it; it starts at
     * 0.
     */
    public int position;

    public String getCommentNum() {
        return mCommentNum;
    }

    public String getContent() {
        return mContent;
    }

    public String getDate() {
        return mDate;
    }

    public String getDigest() {
        return mDigest;
    }

    public String getFavorNum() {
        // TextUtils.isEmpty is true for both null and "", so a missing favour count reads "0"
        // instead of null. getNewsType applies the same rule with "" as its fallback.
        return TextUtils.isEmpty(mFavorNum) ? "0" : mFavorNum;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getMiniImgUrl() {
        return mMiniImgUrl;
    }

    public int getNewsId() {
        return mNewsId;
    }

    public String getNewsType() {
        return TextUtils.isEmpty(mNewsType) ? "" : mNewsType;
    }

    public String getTitle() {
        return mTitle;
    }

}
