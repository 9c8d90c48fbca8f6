/*
 * Consultation order record. Most fields come from tagged JSON keys, and fromJSONObject adds an
 * integer status derived from the one-letter "status" value. The ORDER_STATUS constants are the
 * only values getStatus can return after a parse, and the viewed flag can be changed locally
 * through setIsViewed.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

import org.json.JSONObject;

public class OrderInfo extends JsonModel {

    /**
     * Status codes run from 1 to 5 but are declared out of numeric order: COMFIRMED is 4 and
     * SCHEDULED is 3.
     */
    public static final int ORDER_STATUS_UNPAIED = 1;

    public static final int ORDER_STATUS_COMFIRMED = 4;

    public static final int ORDER_STATUS_DECLINED = 2;

    public static final int ORDER_STATUS_SCHEDULED = 3;

    public static final int ORDER_STATUS_FINISHED = 5;

    @JsonField(key = "order_id")
    private String mOrderId;

    @JsonField(key = "problem_id")
    private String mProblemId;

    @JsonField(key = "problem_title")
    private String mProblemTitle;

    @JsonField(key = "doc_id")
    private String mDoctorId;

    @JsonField(key = "doc_image")
    private String mDoctorImageUrl;

    @JsonField(key = "doc_name")
    private String mDoctorName;

    @JsonField(key = "doc_title")
    private String mDoctorTitle;

    @JsonField(key = "doc_department")
    private String mDepartment;

    @JsonField(key = "doc_hospital")
    private String mHospital;

    @JsonField(key = "star")
    private double mDoctorStar;

    @JsonField(key = "tel_no")
    private String mPhone;

    @JsonField(key = "duration")
    private int mDuration;

    @JsonField(key = "cost")
    private int mCost;

    @JsonField(key = "inquiry_time")
    private String mTime;

    /**
     * Starts as true, and setIsViewed overrides whatever value is held.
     */
    @JsonField(key = "is_viewed")
    private boolean mIsViewed = true;

    /**
     * Not tagged for JSON; it is set only in fromJSONObject, from the status letter.
     */
    private int mStatus;

    public int getCost() {
        return mCost;
    }

    public String getDepartment() {
        return mDepartment;
    }

    public String getDoctorId() {
        return mDoctorId;
    }

    public String getDoctorImageUrl() {
        return mDoctorImageUrl;
    }

    public String getDoctorName() {
        return mDoctorName;
    }

    public double getDoctorStar() {
        return mDoctorStar;
    }

    public String getDoctorTitle() {
        return mDoctorTitle;
    }

    public int getDuration() {
        return mDuration;
    }

    public String getHospital() {
        return mHospital;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getProblemId() {
        return mProblemId;
    }

    public String getProblemTitle() {
        return mProblemTitle;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getTime() {
        return mTime;
    }

    public boolean isViewed() {
        return mIsViewed;
    }

    public void setIsViewed(boolean isViewed) {
        this.mIsViewed = isViewed;
    }

    @Override
    public OrderInfo fromJSONObject(JSONObject json) {
        // The base parse runs first; the status mapping below reads json directly rather than a
        // tagged field.
        super.fromJSONObject(json);
        // Read with "" as the fallback, so a missing key falls through to the final branch.
        String status = json.optString("status", "");
        if (status.equals("i")) {
            mStatus = ORDER_STATUS_UNPAIED;
        } else if (status.equals("d")) {
            mStatus = ORDER_STATUS_DECLINED;
        } else if (status.equals("c")) {
            mStatus = ORDER_STATUS_COMFIRMED;
        } else if (status.equals("t")) {
            mStatus = ORDER_STATUS_FINISHED;
        } else {
            mStatus = ORDER_STATUS_SCHEDULED;
        }

        return this;
    }

}
