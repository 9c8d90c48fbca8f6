/*
 * Describes one clinic: its numeric id, display name, info texts, icon name, keyword tags and
 * recommended doctors, mapped from JSON keys through the annotated model base. Both constructors
 * start every string at "", both lists empty and the id at -1. Arguments or mapped values may then
 * replace these, including with null. getClinicIconRes turns the id into a drawable through
 * ClinicHelper's icon table.
 */
package me.garsavio.model.consult;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;

public class ClinicInfo extends me.garsavio.g7anno.model.JsonModel {
    private static final String ASK_WELCOME_INFO = "ask_welcome_info";
    private static final String CLINIC_FREE_QUOTA_INFO = "clinic_free_quota_info";
    private static final String CLINIC_ICON = "clinic_icon";
    private static final String CLINIC_NAME = "clinic_name";
    private static final String CLINIC_NO = "clinic_no";
    private static final String DOCTOR_RECOMMENDS = "doctor_recommends";
    /**
     * Id 0x6f (111) lies outside the icon table's range and is handled separately in
     * getClinicIconRes and getSpecialClinicName.
     */
    public static final int GENERAL_CLINIC_ID = 0x6f;
    private static final String SYMPTOM_DESC_INFO = "symptom_desc_info";
    private static final String TAG_KEYWORDS = "tag_keywords";
    private static final long serialVersionUID = 1;
    @JsonField(key = "ask_welcome_info")
    private String mAskWelcomeInfo;
    @JsonField(key = "clinic_free_quota_info")
    private String mClinicFreeQuotaInfo;
    @JsonField(key = "clinic_icon")
    private String mClinicIcon;
    @JsonField(key = "clinic_name")
    private String mClinicName;
    @JsonField(key = "clinic_no")
    private int mClinicId;
    @JsonField(key = "doctor_recommends")
    private ArrayList<String> mDocRecommendsList;
    @JsonField(key = "symptom_desc_info")
    private String mSymptonDescInfo;
    @JsonField(key = "tag_keywords")
    private ArrayList<KeywordTag> mTagKeywordsList;

    public ClinicInfo() {
        this.mClinicId = -1;
        this.mClinicName = "";
        this.mClinicFreeQuotaInfo = "";
        this.mAskWelcomeInfo = "";
        this.mSymptonDescInfo = "";
        this.mClinicIcon = "";
        this.mTagKeywordsList = new ArrayList();
        this.mDocRecommendsList = new ArrayList();
    }

    /**
     * Resets every field to its default first and then overwrites it with the arguments. A null
     * tag list keeps the fresh empty list, but other null arguments are stored as null.
     */
    public ClinicInfo(int clinicId, String clinicName, String clinicQuotaInfo, String infoAskWelcome, String infoSymptonDesc, String clinicIcon, ArrayList<KeywordTag> tagList) {
        this.mClinicId = -1;
        this.mClinicName = "";
        this.mClinicFreeQuotaInfo = "";
        this.mAskWelcomeInfo = "";
        this.mSymptonDescInfo = "";
        this.mClinicIcon = "";
        this.mTagKeywordsList = new ArrayList();
        this.mDocRecommendsList = new ArrayList();
        this.mClinicId = clinicId;
        this.mClinicName = clinicName;
        this.mClinicFreeQuotaInfo = clinicQuotaInfo;
        this.mAskWelcomeInfo = infoAskWelcome;
        this.mSymptonDescInfo = infoSymptonDesc;
        if (tagList != null) {
            this.mTagKeywordsList = tagList;
        }
        this.mClinicIcon = clinicIcon;
    }

    /**
     * Builds an entry with id -1 and a localized name. Its quota, welcome, symptom and icon fields
     * are null, unlike the empty strings set by the no-argument constructor.
     */
    public static ClinicInfo getAllClinicInfo(Context context) {
        return new ClinicInfo(-1, context.getString(me.garsavio.model.StringRes.consultation_all_clinics), null, null, null, null, null);
    }

    /**
     * Returns the fixed name only for id 111. Every other id gets an empty string.
     */
    public static String getSpecialClinicName(int clinicId) {
        return (clinicId == GENERAL_CLINIC_ID) ? "\u5168\u79d1" : "";
    }

    public String getAskWelcomeInfo() {
        return this.mAskWelcomeInfo;
    }

    public String getClinicFreeQuotaInfo() {
        return this.mClinicFreeQuotaInfo;
    }

    public String getClinicIcon() {
        return this.mClinicIcon;
    }

    public int getClinicIconRes() {
        // Ids 1 to 19 index clinicIcons at id - 1, so id 3 returns the third entry. Id 111 and -1
        // share the clinic_00 icon, and any other id, including 0, returns 0.
        if (this.mClinicId > 0 && this.mClinicId <= ClinicHelper.clinicIcons.length) {
            return ClinicHelper.clinicIcons[this.mClinicId - 1];
        } else if (this.mClinicId == GENERAL_CLINIC_ID || this.mClinicId == -1) {
            return me.garsavio.model.AppResources.clinic_00_icon;
        } else {
            return 0;
        }
    }

    public int getClinicId() {
        return this.mClinicId;
    }

    public String getClinicName() {
        return this.mClinicName;
    }

    public ArrayList<String> getDocRecommendsList() {
        return this.mDocRecommendsList;
    }

    public String getSymptonDescInfo() {
        return this.mSymptonDescInfo;
    }

    public ArrayList<KeywordTag> getTagKeywordsList() {
        return this.mTagKeywordsList;
    }

    /**
     * False for a null list as well as an empty one.
     */
    public boolean hasDocRecommends() {
        return this.mDocRecommendsList != null && this.mDocRecommendsList.size() > 0;
    }
}
