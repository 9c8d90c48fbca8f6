/*
 * Holds a problem id, a content id and a title under the problem_id, content_id and title keys.
 * They are exposed through getters only, with no setters.
 */
package me.garsavio.model.health.push;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ProblemContent extends JsonModel {

    @JsonField(key = "problem_id")
    private int mProblemId;

    @JsonField(key = "content_id")
    private int mContentId;

    @JsonField(key = "title")
    private String mTitle;

    public int getContentId() {
        return mContentId;
    }

    public int getProblemId() {
        return mProblemId;
    }

    public String getTitle() {
        return mTitle;
    }

}
