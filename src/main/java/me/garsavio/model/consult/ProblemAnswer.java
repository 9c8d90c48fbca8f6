/*
 * Holds one answered question: the question and answer text, time and problem id, plus the
 * answering doctor's id, name, title, level title, image and hospital. It also carries a favor
 * count and two flags, one for audio answers and one for the user's favor. Every field comes from
 * a JSON key through the annotated model base, and the class exposes getters only.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;

public class ProblemAnswer extends me.garsavio.g7anno.model.JsonModel {
    /**
     * Sort codes: 0 stands for favor order and 1 for time order.
     */
    public static final int SORT_TYPE_FAVOR = 0;
    public static final int SORT_TYPE_TIME = 1;
    private static final long serialVersionUID = -6326208840286659465L;
    @JsonField(key = "answer")
    private String mAnswer;
    @JsonField(key = "doc_id")
    private String mDoctorId;
    @JsonField(key = "image")
    private String mDoctorImage;
    @JsonField(key = "doc_name")
    private String mDoctorName;
    /**
     * The doctor title is filled from the "clinic_title" key, not "title" as in DoctorBase.
     */
    @JsonField(key = "clinic_title")
    private String mDoctorTitle;
    @JsonField(key = "favor_num")
    private int mFavorNum;
    @JsonField(key = "hospital")
    private String mHospital;
    /**
     * Both flags declare a "false" default in their annotations. The other fields declare none and
     * may stay null or zero.
     */
    @JsonField(key = "is_answer_audio", defValue = "false")
    private boolean mIsAudio;
    @JsonField(key = "is_favor", defValue = "false")
    private boolean mIsFavor;
    @JsonField(key = "level_title")
    private String mLevelTitle;
    /**
     * "ask" fills the question text, and "problem_id" the id, unlike DoctorReview, which takes its
     * problem id from "id".
     */
    @JsonField(key = "ask")
    private String mProblem;
    @JsonField(key = "problem_id")
    private String mProblemId;
    @JsonField(key = "time")
    private String mTime;

    public ProblemAnswer() {
    }

    public String getAnswer() {
        return this.mAnswer;
    }

    public String getDoctorId() {
        return this.mDoctorId;
    }

    public String getDoctorImage() {
        return this.mDoctorImage;
    }

    public String getDoctorName() {
        return this.mDoctorName;
    }

    public String getDoctorTitle() {
        return this.mDoctorTitle;
    }

    public int getFavorNum() {
        return this.mFavorNum;
    }

    public String getHospital() {
        return this.mHospital;
    }

    public String getLevelTitle() {
        return this.mLevelTitle;
    }

    public String getProblem() {
        return this.mProblem;
    }

    public String getProblemId() {
        return this.mProblemId;
    }

    public String getTime() {
        return this.mTime;
    }

    public boolean isAudio() {
        return this.mIsAudio;
    }

    public boolean isFavor() {
        return this.mIsFavor;
    }
}
