/*
 * Rating for one problem read from the "id", "star", "remark" and "time" keys. Before parsing the
 * getters return -1, 4.5 and empty strings, so an unparsed rating shows 4.5 stars.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * <pre>
 * 问题评级及评价
 * </pre>
 * 
 */
public class ProblemRating extends JsonModel {
    /**
     * 问题ID
     */
    @JsonField(key = "id")
    private int mProblemId = -1;
    /**
     * 评价的星数
     */
    @JsonField(key = "star")
    private double mStar = 4.5;
    /**
     * 评价
     */
    @JsonField(key = "remark")
    private String mRemark = "";
    /**
     * 评论时间
     */
    @JsonField(key = "time")
    private String mProblemTime = "";

    /**
     * @return 问题ID
     */
    public int getProblemId() {
        return mProblemId;
    }
    /**
     * @return 评论时间
     */
    public String getProblemTime() {
        return mProblemTime;
    }
    /**
     * @return 评价
     */
    public String getRemark() {
        return mRemark;
    }

    /**
     * @return 评级
     */
    public double getStar() {
        // A double, so half stars such as 4.5 are kept; the time, by contrast, stays a raw string.
        return mStar;
    }
}
