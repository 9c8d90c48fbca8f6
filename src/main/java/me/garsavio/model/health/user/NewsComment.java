/*
 * Describes a comment on a news item: the news id, the comment id, a second id under
 * new_comment_id, the comment text and a masked IP string under mask_ip. Integer ids stay 0 and
 * strings stay null until assigned. The getters return them unchanged.
 */
package me.garsavio.model.health.user;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * NewsComment.java
 *
 */
public class NewsComment extends JsonModel{

    private static final long serialVersionUID = -6173813700301840217L;

    @JsonField(key = "news_id")
    private int mNewsId;

    @JsonField(key = "comment_id")
    private int mCommentId;

    @JsonField(key = "new_comment_id")
    private int mNewCommentId;

    @JsonField(key = "content")
    private String mContent;

    @JsonField(key = "mask_ip")
    private String mMaskIp;

    public int getCommentId() {
        return mCommentId;
    }

    public String getContent() {
        return mContent;
    }

    public String getMaskIp() {
        return mMaskIp;
    }

    public int getNewCommentId() {
        return mNewCommentId;
    }

    public int getNewsId() {
        return mNewsId;
    }
}
