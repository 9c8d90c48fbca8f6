/*
 * Holds one clinic's data in fields, each tagged by @JsonField with a string key defined above,
 * with empty defaults so that no field starts null. A constructor fills every field except the
 * doctor recommendations. A static lookup gives a fixed name for one special clinic id.
 */
package me.garsavio.tvdoctor.clinic2;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ClinicInfo extends JsonModel {
    private static final long serialVersionUID = 1L;

    private static final String CLINIC_NO = "clinic_no";
    private static final String CLINIC_NAME = "clinic_name";
    private static final String CLINIC_FREE_QUOTA_INFO = "clinic_free_quota_info";
    private static final String ASK_WELCOME_INFO = "ask_welcome_info";
    private static final String SYMPTOM_DESC_INFO = "symptom_desc_info";
    private static final String CLINIC_ICON = "clinic_icon";
    private static final String TAG_KEYWORDS = "tag_keywords";
    private static final String DOCTOR_RECOMMENDS = "doctor_recommends";

    /**
     * The one id that getSpecialClinicName maps to a fixed name.
     */
    public static final int GENERAL_CLINIC_ID = 111;

    /**
     * Stays -1 until a value is assigned, which marks a clinic that has no id yet.
     */
    @JsonField(key=CLINIC_NO)
    private int mClinicId = -1;

    @JsonField(key=CLINIC_NAME)
    private String mClinicName = "";

    @JsonField(key=CLINIC_FREE_QUOTA_INFO)
    private String mClinicFreeQuotaInfo = "";

    @JsonField(key=ASK_WELCOME_INFO)
    private String mAskWelcomeInfo = "";

    @JsonField(key=SYMPTOM_DESC_INFO)
    private String mSymptonDescInfo = "";

    @JsonField(key=CLINIC_ICON)
    private String mClinicIcon = "";

    @JsonField(key=TAG_KEYWORDS)
    private ArrayList<ClinicTag> mTagKeywordsList = new ArrayList<ClinicTag>();

    /**
     * No constructor or setter in this class fills this list, so a constructed clinic keeps it
     * empty.
     */
    @JsonField(key=DOCTOR_RECOMMENDS)
    private ArrayList<String> mDocRecommendsList = new ArrayList<String>();


    public ClinicInfo() {
        // do nothing;
    }

    /**
     * The clinicDescInfo argument is stored as the ask-welcome text. String arguments are stored
     * as given, so a null argument replaces the "" default.
     */
    public ClinicInfo(int clinicId, String clinicName, String freeQuotaInfo,
            String clinicDescInfo, String symptomDescInfo, String icon,
            ArrayList<ClinicTag> tagsKeywords) {
        mClinicId = clinicId;
        mClinicName = clinicName;
        mClinicFreeQuotaInfo = freeQuotaInfo;
        mAskWelcomeInfo = clinicDescInfo;
        mSymptonDescInfo = symptomDescInfo;
        // A null tag list keeps the empty default, so getTagKeywordsList never returns null after
        // this constructor.
        if( null != tagsKeywords ) {
            mTagKeywordsList = tagsKeywords;
        }
        mClinicIcon = icon;
    }

    // special cases
    public static String getSpecialClinicName(int clinicId) {
        // Only GENERAL_CLINIC_ID (111) has a fixed name. Any other id falls through to "", so
        // callers can test for an empty result.
        switch(clinicId) {
        case GENERAL_CLINIC_ID:
            return "全科";

        default:
            // do nothing;
        }
        return "";
    }

    /**
     * get ask welcome info
     * @return the mAskWelcomeInfo
     */
    public String getAskWelcomeInfo() {
        return mAskWelcomeInfo;
    }

    /**
     * get clinic free quota info
     * @return the mClinicFreeQuotaInfo
     */
    public String getClinicFreeQuotaInfo() {
        return mClinicFreeQuotaInfo;
    }

    /**
     * get clinic icon
     * @return the mClinicIcon
     */
    public String getClinicIcon() {
        return mClinicIcon;
    }

    /**
     * get clinic id
     * @return the mClinicId
     */
    public int getClinicId() {
        return mClinicId;
    }

    /**
     * get clinic name
     * @return the mClinicName
     */
    public String getClinicName() {
        return mClinicName;
    }

    /**
     * get doc recommends list
     * @return the mDocRecommendsList
     */
    public ArrayList<String> getDocRecommendsList() {
        // Returns the field itself, not a copy, so changes made by the caller change this clinic.
        return mDocRecommendsList;
    }

    /**
     * get symptom description for specific clinic
     * @return the mSymptonDescInfo
     */
    public String getSymptonDescInfo() {
        return mSymptonDescInfo;
    }

    /**
     * get tags for specific clinic
     * @return the mTagKeywordsList
     */
    public ArrayList<ClinicTag> getTagKeywordsList() {
        return mTagKeywordsList;
    }

    /**
     * Returns false for a null list or an empty one, and true once it holds at least one entry.
     */
    public boolean hasDocRecommends() {
        if(null == mDocRecommendsList || mDocRecommendsList.size() <= 0) {
            return false;
        }
        return true;
    }
}
