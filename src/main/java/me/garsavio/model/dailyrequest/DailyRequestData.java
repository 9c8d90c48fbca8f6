package me.garsavio.model.dailyrequest;

import java.util.ArrayList;

import me.garsavio.model.consult.CategoryGroup;
import me.garsavio.model.consult.Survey;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DailyRequestData extends JsonModel {

    @JsonField(key = "after_24_hours_refund_hint")
    private String mRefundHint = "";

    @JsonField(key = "ask_welcome_info")
    private String mAskWelcomeInfo = "";

    @JsonField(key = "clinic_disclaimer_info")
    private String mClinicDisclaimerInfo = "";

    @JsonField(key = "contact_number")
    private String mContactNumber = "";

    @JsonField(key = "doctor_good_at_list")
    private ArrayList<CategoryGroup> mDocGoodAtList = new ArrayList<>();

    @JsonField(key = "emergency_call_price")
    private String mEmergencyCallPrice = "";

    @JsonField(key = "feedback_phone")
    private String mFeedbackPhone = "4000000000";

    @JsonField(key = "health_info_no_disease_info")
    private String mHealthInfoNoDiseaseInfo = "";

    @JsonField(key = "idea_pirce_string")
    private String mIdeaPrice = "";

    @JsonField(key = "new_updates")
    private String mNewUpdates = "";

    @JsonField(key = "new_version")
    private String mNewVersion = "";

    @JsonField(key = "problem_price")
    private int mProblemPrice = 6;

    @JsonField(key = "refreshed_data")
    private int mRefreshedDate;

    @JsonField(key = "refreshed_times")
    private int mRefreshTimes;

    @JsonField(key = "similar_problem_hint")
    private String mSimilarProblemHint = "";

    @JsonField(key = "survey")
    private Survey mSurvey;

    @JsonField(key = "symptom_desc_info")
    private String mSymptomDescInfo = "";

    public void addRefreshTimes() {
        this.mRefreshTimes += 1;
    }

    public String getAskWelcomeInfo() {
        return this.mAskWelcomeInfo;
    }

    public String getClinicDisclaimerInfo() {
        return this.mClinicDisclaimerInfo;
    }

    public String getContactNumber() {
        return this.mContactNumber;
    }

    public ArrayList<CategoryGroup> getDocGoodAtList() {
        return this.mDocGoodAtList;
    }

    public String getFeedbackPhone() {
        return this.mFeedbackPhone;
    }

    public String getHealthInfoNoDiseaseInfo() {
        return this.mHealthInfoNoDiseaseInfo;
    }

    public String getIdeaPrice() {
        return this.mIdeaPrice;
    }

    public String getNewUpdates() {
        return this.mNewUpdates;
    }

    public String getNewVersion() {
        return this.mNewVersion;
    }

    public int getProblemPrice() {
        return this.mProblemPrice;
    }

    public int getRefreshTimes() {
        return this.mRefreshTimes;
    }

    public int getRefreshedDate() {
        return this.mRefreshedDate;
    }

    public String getRefundHint() {
        return this.mRefundHint;
    }

    public String getSimilarProblemHint() {
        return this.mSimilarProblemHint;
    }

    public Survey getSurvey() {
        return this.mSurvey;
    }

    public String getSymptomDescInfo() {
        return this.mSymptomDescInfo;
    }

    public void setRefreshedDate(int refreshedDate) {
        this.mRefreshedDate = refreshedDate;
    }

}
