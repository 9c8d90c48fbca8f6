/*
 * Holds one reviewed consultation: question, answer, review remark, user name, time, favor count
 * and star rating, mapped from JSON keys by the annotated model base.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;

public class DoctorReview extends me.garsavio.g7anno.model.JsonModel {
    private static final long serialVersionUID = 485976091343491866L;
    @JsonField(key = "answer")
    private String mAnswer;
    @JsonField(key = "assess_remark")
    private String mAssessRemark;
    @JsonField(key = "favor_num")
    private int mFavorNum;
    /**
     * The "id" key fills the problem id, not a review or doctor id. Likewise "ask" fills the
     * question and "time" the problem time.
     */
    @JsonField(key = "id")
    private String mProblemId;
    @JsonField(key = "time")
    private String mProblemTime;
    @JsonField(key = "ask")
    private String mQuestion;
    @JsonField(key = "star")
    private double mStar;
    @JsonField(key = "username")
    private String mUsername;

    /**
     * The star starts at 4.5 and the favor count at 0. These values remain only if mapping or
     * other code does not overwrite them.
     */
    public DoctorReview() {
        this.mStar = 4.5d;
        this.mFavorNum = 0;
    }

    public String getAnswer() {
        return this.mAnswer;
    }

    public String getAssessRemark() {
        return this.mAssessRemark;
    }

    public int getFavorNum() {
        return this.mFavorNum;
    }

    public String getProblemId() {
        return this.mProblemId;
    }

    public String getProblemTime() {
        return this.mProblemTime;
    }

    public String getQuestion() {
        return this.mQuestion;
    }

    public double getStar() {
        return this.mStar;
    }

    public String getUsername() {
        return this.mUsername;
    }
}
