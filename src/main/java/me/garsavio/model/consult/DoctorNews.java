/*
 * Holds one news item linked to a doctor: the doctor's id, name, title, image and hospital, plus
 * the news id, news title and a doctor flag. It is filled by hand from a JSONObject rather than
 * through annotations. Until fromJSONObject runs, the string getters return null.
 */
package me.garsavio.model.consult;

import org.json.JSONObject;

public class DoctorNews {

    private String mDoctorId;
    private String mDoctorImage;
    private String mDoctorName;
    private String mDoctorTitle;
    private String mHospital;
    private boolean mIsGarsavioDoctor;
    private int mNewsId;
    private String mTitle;

    /**
     * Overwrites every field and returns this. A missing string becomes "", a missing news_id
     * becomes -1 and a missing is_garsavio_doctor becomes false.
     */
    public DoctorNews fromJSONObject(JSONObject json) {
        this.mDoctorImage = json.optString("doc_image", "");
        this.mDoctorName = json.optString("doc_name", "");
        this.mDoctorTitle = json.optString("doc_title", "");
        this.mDoctorId = json.optString("doc_id", "");
        this.mTitle = json.optString("title", "");
        this.mHospital = json.optString("hospital", "");
        this.mNewsId = json.optInt("news_id", -1);
        this.mIsGarsavioDoctor = json.optBoolean("is_garsavio_doctor", false);
        return this;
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

    public String getHospital() {
        return this.mHospital;
    }

    public int getNewsId() {
        return this.mNewsId;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public boolean isGarsavioDoctor() {
        return this.mIsGarsavioDoctor;
    }
}
