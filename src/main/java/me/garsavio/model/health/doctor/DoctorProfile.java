/*
 * A full doctor profile bound to JSON through each field's key annotation. It combines identity
 * text, ratings, follow state, clinic hours and nested models: a DoctorRating list, a PurchaseInfo
 * for the "family_doc" service, and ServicePackage objects for graph, telephone and
 * hospital-registration services. Hospital, name, department, doctor title and clinic name start
 * as empty strings, and clinic hours start as an empty list, so they are non-null before parsing.
 */
package me.garsavio.model.health.doctor;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.consult.ScheduleDay;

public class DoctorProfile extends JsonModel {
    @JsonField(key = {"hospital"})
    public String mHospital = "";
    @JsonField(key = {"name"})
    public String mDoctorName = "";
    @JsonField(key = {"department"})
    public String mDepartment = "";
    /**
     * This field is separate from mDoctorTitle: this one reads "title", while mDoctorTitle reads
     * "doc_title".
     */
    @JsonField(key = {"title"})
    public String mTitle;
    @JsonField(key = {"doc_title"})
    public String mDoctorTitle = "";
    @JsonField(key = {"image"})
    public String mAvatar;
    @JsonField(key = {"level_title"})
    public String mLevelTitle;
    @JsonField(key = {"good_at"})
    public String mGoodAt;
    @JsonField(key = {"welcome"})
    public String mWelcomeText;
    @JsonField(key = {"reply_num"})
    public String mReplyNum;
    @JsonField(key = {"promotion"})
    public String mPromotion;
    /**
     * Bound to the "resume_desc" key despite the field name.
     */
    @JsonField(key = {"resume_desc"})
    public String mPromise;
    @JsonField(key = {"recommend_rate"})
    public String mRecommendRate;
    @JsonField(key = {"recommend_trend"})
    public boolean mRecommendTrend;
    @JsonField(key = {"recommend_hint"})
    public String mRecommendHint;
    @JsonField(key = {"is_registerable"})
    public boolean mIsRegisterable;
    /**
     * The per-service rating list comes from the "index" key.
     */
    @JsonField(key = {"index"})
    public ArrayList<DoctorRating> mServiceRatings;
    @JsonField(key = {"id"})
    public String mDoctorId;
    @JsonField(key = {"has_followed"})
    public boolean mHasFollowed;
    @JsonField(key = {"fans_count"})
    public int mFansCount;
    @JsonField(key = {"family_doc"})
    public PurchaseInfo mHomeDocService;
    /**
     * Either the "clinic" key or the "clinic_name" key can fill this field.
     */
    @JsonField(key = {"clinic", "clinic_name"})
    public String mClinicName = "";
    @JsonField(key = {"clinic_title"})
    public String mClinicTitle;
    /**
     * Typed as ScheduleDay entries from the consult package, so "inquiry_hour" parses into that
     * model.
     */
    @JsonField(key = {"inquiry_hour"})
    public ArrayList<ScheduleDay> mClinicHours = new ArrayList<ScheduleDay>();
    @JsonField(key = {"duration"})
    public int mDuration;
    @JsonField(key = {"graph"})
    public ServicePackage mGraphService;
    @JsonField(key = {"telephone"})
    public ServicePackage mTelephoneService;
    @JsonField(key = {"add_hsp_reg"})
    public ServicePackage mAddRegService;

    public DoctorProfile() {
    }
}
