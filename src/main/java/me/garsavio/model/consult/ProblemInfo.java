/*
 * Problem summary parsed from JSON: annotated fields, including a nested DoctorProfile and the
 * older flat doctor fields, are filled by the inherited parser, and the overriding fromJSONObject
 * then handles the two values that need conversion. The one-letter "status" code becomes a
 * ProblemStatus constant and the creation time becomes a Date. Getters expose the parsed state;
 * only the viewed flag, status and title have setters for local changes.
 */
package me.garsavio.model.consult;

import java.util.Date;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.health.doctor.DoctorProfile;

import org.json.JSONObject;

/**
 * <pre>
 * 问题的基本信息
 * </pre>
 * 
 */
public class ProblemInfo extends JsonModel {
    /**
     * 问题ID
     */
    @JsonField(key = "id")
    private String mProblemId;
    /**
     * 问题的标题
     */
    @JsonField(key = "title")
    private String mProblemTitle;
    /**
     * 科室
     */
    @JsonField(key = "clinic_name")
    private String mClinicName;
    /**
     * 科室ID
     */
    @JsonField(key = "clinic_no")
    private int mClinicId;
    /**
     * 问题是否已被查看过
     */
    @JsonField(key = "is_viewed")
    private boolean mIsViewed;
    /**
     * 状态，取值见ProblemStatus
     */
    private int mProblemStatus;
    /**
     * 此问题是否为专家咨询
     */
    @JsonField(key = "to_doc")
    private boolean isToDoctor;
    /**
     * 评价
     */
    @JsonField(key = "assessment_choice")
    private int mAssessment;
    /**
     * 问题评估价格
     */
    @JsonField(key = "price")
    private int mPrice;
    /**
     * 问题价格信息（完整字符串）
     */
    @JsonField(key = "price_info")
    private String mPriceInfo;
    /**
     * 问题创建的时间
     */
    private Date mCreatedTime;
    /**
     * 医生信息
     */
    @JsonField(key = "doctor")
    private DoctorProfile mDoctor;
    /**
     * 医生ID
     */

    @Deprecated
    @JsonField(key = "doc_id")
    private String mDoctorId;
    /**
     * 医生头像
     */
    @Deprecated
    @JsonField(key = "doc_image")
    private String mDoctorImage;
    /**
     * 医生名字
     */
    @Deprecated
    @JsonField(key = "doc_name")
    private String mDoctorName;

    @Override
    public ProblemInfo fromJSONObject(JSONObject obj) {
        // Runs first so every JsonField-annotated field is filled; status and creation time carry
        // no annotation and are set only by the code below.
        super.fromJSONObject(obj);

        // The empty fallback lets the equals chain run without a null check. An unknown or missing
        // letter leaves mProblemStatus as it was, which on a new object is 0, STATUS_INITIAL.
        // Example: "w" gives STATUS_WATING, 9, and "c" gives STATUS_CLOSED, 5.
        String psStatus = obj.optString("status", "");
        if (psStatus.equals("a")) {
            this.setProblemStatus(ProblemStatus.STATUS_ASSIGNED);
        } else if (psStatus.equals("c")) {
            this.setProblemStatus(ProblemStatus.STATUS_CLOSED);
        } else if (psStatus.equals("s")) {
            this.setProblemStatus(ProblemStatus.STATUS_ANSWERED);
        } else if (psStatus.equals("n")) {
            this.setProblemStatus(ProblemStatus.STATUS_NEW);
        } else if (psStatus.equals("v")) {
            this.setProblemStatus(ProblemStatus.STATUS_VIEWED);
        } else if (psStatus.equals("e")) {
            this.setProblemStatus(ProblemStatus.STATUS_ASSESSED);
        } else if (psStatus.equals("d")) {
            this.setProblemStatus(ProblemStatus.STATUS_DEAD);
        } else if (psStatus.equals("i")) {
            this.setProblemStatus(ProblemStatus.STATUS_EMPTY);
        } else if (psStatus.equals("w")) {
            this.setProblemStatus(ProblemStatus.STATUS_WATING);
        } else if (psStatus.equals("f")) {
            this.setProblemStatus(ProblemStatus.STATUS_FORBIDDEN);
        }

        // "created_time_ms" holds milliseconds since the epoch; a missing or non-numeric value
        // gives the epoch start, as "0" does, and the rest of the problem still loads.
        mCreatedTime = new Date(obj.optLong("created_time_ms"));

        // Returns this, typed as ProblemInfo, so a caller can parse and use the object in one
        // expression.
        return this;
    }

    /**
     * @return 评价
     */
    public int getAssessment() {
        return mAssessment;
    }

    /**
     * @return 科室ID
     */
    public int getClinicId() {
        return mClinicId;
    }

    /**
     * @return 问题创建的时间
     */
    public Date getCreatedTime() {
        // Null until fromJSONObject has run; after it, never null.
        return mCreatedTime;
    }

    /**
     * @return 医生信息
     */
    public DoctorProfile getDoctor() {
        // The nested doctor object; the deprecated getters below read separate flat keys and are
        // not derived from it.
        return mDoctor;
    }

    /**
     * @return 医生ID
     */
    @Deprecated
    public String getDoctorId() {
        return mDoctorId;
    }

    /**
     * @return 医生头像
     */
    @Deprecated
    public String getDoctorImage() {
        return mDoctorImage;
    }

    /**
     * @return 医生名字
     */
    @Deprecated
    public String getDoctorName() {
        return mDoctorName;
    }

    /**
     * @return 价格描述
     */
    public String getPriceInfo() {
        return mPriceInfo;
    }

    /**
     * @return 科室描述
     */
    public String getProblemClinicName() {
        return mClinicName;
    }

    /**
     * @return 问题ID
     */
    public String getProblemId() {
        return mProblemId;
    }

    /**
     * @return 问题价格
     */
    public int getProblemPrice() {
        return mPrice;
    }

    /**
     * @return 当前问题的状态
     */
    public int getProblemStatus() {
        // Holds a ProblemStatus constant when set by the parser, but setProblemStatus accepts any
        // int.
        return mProblemStatus;
    }

    /**
     * @return 问题的标题
     */
    public String getProblemTitle() {
        return mProblemTitle;
    }

    /**
     * 是否是专家咨询
     * 
     * @return true 如果是专家
     */
    public Boolean isToDoctor() {
        // The primitive flag is boxed on return, so the result is never null.
        return isToDoctor;
    }

    /**
     * @return 问题是否被查看过
     */
    public boolean isViewed() {
        return mIsViewed;
    }

    /**
     * @param isViewed 是否已经被查看
     */
    public void setIsViewed(boolean isViewed) {
        // Changes only this object; a later parse may overwrite it with the received is_viewed
        // value.
        mIsViewed = isViewed;
    }

    /**
     * Called by fromJSONObject for each recognised letter and open to callers that update the
     * status locally.
     */
    public void setProblemStatus(int status) {
        mProblemStatus = status;
    }
    
    /**
     * @param title 问题的标题
     */
    public void setProblemTitle(String title) {
        mProblemTitle= title;
    }
}
