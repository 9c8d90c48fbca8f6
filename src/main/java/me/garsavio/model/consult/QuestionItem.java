/*
 * Question-and-answer entry, marked deprecated, parsed by hand from a JSONObject instead of
 * through annotations. fromJSONObject reads twelve keys with fixed fallbacks, the getters return
 * them, and two setters let the collect flag and count change locally.
 */
package me.garsavio.model.consult;

import org.json.JSONObject;

/**
 * 问题条目
 *
 */
@Deprecated
public class QuestionItem {

    /**
     * 问题描述
     */
    private String mQuestion;
    /**
     * 回答
     */
    private String mAnswer;
    /**
     * 收藏数
     */
    private int mCollectNum;
    /**
     * 问题ID
     */
    private String mProblemId;

    /**
     * 是否已经收藏
     */
    private boolean mIsCollected;
    /**
     * 是否是音频
     */
    private boolean mIsAudio;
    /**
     * 标题
     */
    private String mTitle;
    /**
     * 医生ID
     */
    private String mDoctorId;

    /**
     * 医生姓名
     */
    private String mDoctorName;
    /**
     * 头像
     */
    private String mDoctorImage;
    /**
     * 医院
     */
    private String mHospital;
    /**
     * 时间
     */
    private String mTime;

    /**
     * Fallbacks are "", 0 and false, so after this call every string getter returns a non-null
     * value and every missing key reads as empty, zero or false; it returns this for chaining.
     */
    public QuestionItem fromJSONObject(JSONObject jsonObject) {
        mQuestion = jsonObject.optString("ask", "");
        mAnswer = jsonObject.optString("answer", "");
        // The key must match the response text exactly; an absent or non-numeric value gives 0.
        mCollectNum = jsonObject.optInt("colllect_num", 0);
        mProblemId = jsonObject.optString("problem_id", "");
        mIsCollected = jsonObject.optBoolean("is_collect", false);
        mIsAudio = jsonObject.optBoolean("is_answer_audio", false);
        // getTitle returns this clinic_title value, and getDoctorImage returns the plain "image"
        // key read below.
        mTitle = jsonObject.optString("clinic_title", "");
        mDoctorId = jsonObject.optString("doc_id", "");
        mDoctorName = jsonObject.optString("doc_name", "");
        mDoctorImage = jsonObject.optString("image", "");
        mHospital = jsonObject.optString("doc_hospital", "");
        mTime = jsonObject.optString("time", "");
        return this;
    }
    /**
     * 是否是音频答案
     * @return true:是音频 
     */
    public boolean isAudio() {
        return mIsAudio;
    }
    /**
     * 问题本身是否被收藏
     * @return 是否已经收藏
     */
    public boolean isCollected() {
        return mIsCollected;
    }
    /**
     * @return 回答内容
     */
    public String getAnswer() {
        return mAnswer;
    }

    /**
     * 获取收藏数
     * @return  收藏数目
     */
    public int getCollectNum() {
        return mCollectNum;
    }
    /**
     * @return 医生ID
     */
    public String getDoctorId() {
        return mDoctorId;
    }
    /**
     * @return 医生头像
     */
    public String getDoctorImage() {
        return mDoctorImage;
    }
    /**
     * @return 医生姓名
     */
    public String getDoctorName() {
        return mDoctorName;
    }
    /**
     * @return 医院
     */
    public String getHospital() {
        return mHospital;
    }
    /**
     * @return 问题ID
     */
    public String getProblemId() {
        return mProblemId;
    }
    /**
     * @return 问题描述
     */
    public String getQuestion() {
        return mQuestion;
    }
    /**
     * @return 时间
     */
    public String getTime() {
        return mTime;
    }
    /**
     * @return 问题的标题
     */
    public String getTitle() {
        return mTitle;
    }
    /**
     * 改变收藏人数
     * @param collectNum 新的收藏人数
     */
    public void setCollectNum(int collectNum) {
        // Local update only; nothing here is sent anywhere, and a fresh fromJSONObject call
        // replaces the value with the parsed one.
        this.mCollectNum = collectNum;
    }
    /**
     * 设置回答是否已经被收藏
     * @param isCollect 回答是否被收藏
     */
    public void setIsCollected(boolean isCollect) {
        // Kept separate from setCollectNum, so a caller changing the collect state must adjust the
        // count itself.
        mIsCollected = isCollect;
    }
}
