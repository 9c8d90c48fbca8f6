/*
 * Holds the fields of a doctor card: id, name, title, image, hospital, clinic name and level
 * title, each mapped from one JSON key by the annotated model base. Every field has a setter, so a
 * card can also be filled in by hand.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;

public class DoctorCard extends me.garsavio.g7anno.model.JsonModel {
    private static final long serialVersionUID = 2853135830276445373L;
    /**
     * The clinic name comes from the "clinic" key, and the hospital comes from "hospital" as a
     * plain string.
     */
    @JsonField(key = "clinic")
    private String mClinicName;
    @JsonField(key = "id")
    private String mDoctorId;
    /**
     * Image, name and title declare an empty-string default in their annotations. Clinic, id,
     * hospital and level title declare none, so callers should not assume those four are non-null.
     */
    @JsonField(key = "image", defValue = "")
    private String mDoctorImage;
    @JsonField(key = "name", defValue = "")
    private String mDoctorName;
    @JsonField(key = "title", defValue = "")
    private String mDoctorTitle;
    @JsonField(key = "hospital")
    private String mHospitalName;
    @JsonField(key = "level_title")
    private String mLevelTitle;

    public DoctorCard() {
    }

    public String getClinicName() {
        return this.mClinicName;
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

    public String getHospitalName() {
        return this.mHospitalName;
    }

    public String getLevelTitle() {
        return this.mLevelTitle;
    }

    public void setClinicName(String clinicName) {
        this.mClinicName = clinicName;
    }

    public void setDoctorId(String doctorId) {
        this.mDoctorId = doctorId;
    }

    public void setDoctorImage(String doctorImage) {
        this.mDoctorImage = doctorImage;
    }

    public void setDoctorName(String doctorName) {
        this.mDoctorName = doctorName;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.mDoctorTitle = doctorTitle;
    }

    public void setHospitalName(String hospitalName) {
        this.mHospitalName = hospitalName;
    }

    public void setLevelTitle(String levelTitle) {
        this.mLevelTitle = levelTitle;
    }
}
