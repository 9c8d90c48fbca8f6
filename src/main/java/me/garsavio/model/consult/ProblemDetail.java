/*
 * Full view of one consultation problem, built from a JSON object by fromJSONObject. It first
 * reads the nested "problem" object for ids, price, title and a numeric status. It then parses
 * each entry of "content" into a PostBatch. Last, it reads doctor details, flags, counters and the
 * optional summary and ad objects from the top level. Fields keep their initial values when their
 * keys are absent.
 */
package me.garsavio.model.consult;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.List;

import me.garsavio.model.health.ad.AdLink;
import me.garsavio.model.health.doctor.DoctorProfile;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProblemDetail {

    private AdLink mAdInfo;

    private int mAssessmentChoice;

    /**
     * -1 means no clinic number was read; parseProblemInfo also stores -1 when clinic_no is
     * missing.
     */
    private int mClinicId = -1;

    private DoctorProfile mDoctor;

    private String mDoctorId;

    private String mDoctorImageUrl;

    private String mDoctorName;

    private String mDoctorTitle;

    private String mExceedLimitStr;

    private int mFavorNum;

    private boolean mHasPatientMeta;

    private int mInteractStatus;

    private int mInteractiveCount;

    private String mInteractiveString;

    private boolean mIsFavor;

    private boolean mIsGood;

    private boolean mIsMine;

    private boolean mIsQuick;

    private LinkedList<PostBatch> mPostList;

    private int mPrice;

    private String mProblemId;

    private String mProblemTitle;

    /**
     * Stays -1 when there is no "problem" object or when its status letter is not one of the seven
     * handled.
     */
    private int mProblemStatus = -1;

    private String mShareLink;

    private SummarySuggestion mSummary;

    public AdLink getAdInfo() {
        return mAdInfo;
    }

    public int getAssessmentChoice() {
        return mAssessmentChoice;
    }

    public int getClinicId() {
        return mClinicId;
    }

    public DoctorProfile getDoctor() {
        return mDoctor;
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

    public String getDoctorTitle() {
        return mDoctorTitle;
    }

    public String getExceedLimitStr() {
        return mExceedLimitStr;
    }

    public int getFavorNum() {
        return mFavorNum;
    }

    public int getInteractStatus() {
        return mInteractStatus;
    }

    /**
     * Boxes the int, so the result is never null; it is -1 when interactive_count was missing.
     */
    public Integer getInteractiveCount() {
        return mInteractiveCount;
    }

    public String getInteractiveString() {
        return mInteractiveString;
    }

    public List<PostBatch> getPostList() {
        return mPostList;
    }

    public int getPrice() {
        return mPrice;
    }

    public String getProblemId() {
        return mProblemId;
    }

    public int getProblemStatus() {
        return mProblemStatus;
    }

    public String getProblemTitle() {
        return mProblemTitle;
    }

    public String getShareLink() {
        return mShareLink;
    }

    public SummarySuggestion getSummary() {
        return mSummary;
    }

    public boolean hasPatientMeta() {
        return mHasPatientMeta;
    }

    public boolean isFavor() {
        return mIsFavor;
    }

    /**
     * True only when exceed_limit_string was present and non-empty; the parse defaults it to "",
     * so a missing key gives false.
     */
    public boolean isFreeLimited() {
        return !TextUtils.isEmpty(this.mExceedLimitStr);
    }

    public boolean isGood() {
        return mIsGood;
    }

    public boolean isMine() {
        return mIsMine;
    }

    public boolean isQuick() {
        return mIsQuick;
    }

    public ProblemDetail fromJSONObject(JSONObject obj) {
        parseProblemInfo(obj);
        // A new list replaces any earlier one, so parsing again does not append to old batches.
        mPostList = new LinkedList<PostBatch>();
        // "content" should be a JSON array. optJSONArray returns null otherwise, and the post
        // list is then left empty.
        JSONArray list = obj.optJSONArray("content");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject jObj = list.optJSONObject(i);
            // fromJSON returns null when a batch's content text is not a JSON array, and such
            // batches are skipped.
            PostBatch pl = (new PostBatch()).fromJSON(jObj);
            if (pl != null) {
                mPostList.add(pl);
            }
        }

        mDoctor = new DoctorProfile();
        // optString turns the nested doctor object into its JSON text, or "" when missing, before
        // DoctorProfile parses it.
        mDoctor.fromJSONString(obj.optString("doctor"));

        mDoctorImageUrl = obj.optString("image");
        mDoctorName = obj.optString("doc_name");
        mDoctorTitle = obj.optString("doc_title");
        mDoctorId = obj.optString("doc_id");
        mIsFavor = obj.optBoolean("is_favor");
        mIsMine = obj.optBoolean("is_mine");
        // Defaults to -1 when the count is missing or not a number.
        mInteractiveCount = obj.optInt("interactive_count", -1);
        mInteractiveString = obj.optString("interactive_string");
        mHasPatientMeta = obj.optBoolean("has_patient_meta", false);
        mInteractStatus = InteractStatus.fromString(obj.optString("interact_status"));
        mExceedLimitStr = obj.optString("exceed_limit_string", "");
        mIsGood = obj.optBoolean("is_good", false);
        mIsQuick = obj.optBoolean("is_quick", false);

        mShareLink = obj.optString("share_link");

        // The summary and the ad stay null unless their keys are present.
        if (obj.has("summary_suggest")) {
            mSummary = new SummarySuggestion();
            mSummary.fromJSONObject(obj.optJSONObject("summary_suggest"));
        }

        if (obj.has("ad_info")) {
            mAdInfo = (AdLink) new AdLink().fromJSONObject(obj.optJSONObject("ad_info"));
        }

        return this;
    }

    private void parseProblemInfo(JSONObject problem) {
        JSONObject info = problem.optJSONObject("problem");
        if (null != info) {
            // When their keys are missing, the clinic defaults to -1, while the favor count, price
            // and assessment choice default to 0.
            mClinicId = info.optInt("clinic_no", -1);
            mFavorNum = info.optInt("favor_num", 0);
            mPrice = info.optInt("price", 0);
            mAssessmentChoice = info.optInt("assessment_choice", 0);
            // The title is URL-decoded twice, which restores doubly encoded text: "a%2520b"
            // becomes "a%20b" and then "a b". The one-argument decode uses the platform's default
            // charset.
            mProblemTitle = URLDecoder.decode(URLDecoder.decode(info.optString("title")));
            mProblemId = info.optString("id");

            String status = info.optString("status");
            // Maps the status letter to a number: n is 1, a is 2, e is 3, s is 4, c is 5, v is 6
            // and d is 7. Any other letter leaves the previous value.
            if (status.equals("a")) {
                mProblemStatus = 2;
            } else if (status.equals("c")) {
                mProblemStatus = 5;
            } else if (status.equals("s")) {
                mProblemStatus = 4;
            } else if (status.equals("n")) {
                mProblemStatus = 1;
            } else if (status.equals("v")) {
                mProblemStatus = 6;
            } else if (status.equals("e")) {
                mProblemStatus = 3;
            } else if (status.equals("d")) {
                mProblemStatus = 7;
            }
        }
    }
}
