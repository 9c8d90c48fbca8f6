/*
 * JSON model of a doctor's identification details. Each field is filled from the key in its
 * JsonField annotation and read through a getter, and extra_info maps to a list of
 * DoctorExtraInfo.
 */
package me.garsavio.model.api2;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DoctorIdentifiedInfo extends JsonModel {
    private static final long serialVersionUID = -1086781945953185266L;

    @JsonField (key = "id")
    private String mDoctorId;

    @JsonField (key = "name")
    private String mDoctorName;

    @JsonField (key = "image")
    private String mDoctorImage;

    /**
     * Unlike the other fields, mHospital is public, so it can be set directly as well as read
     * through getHospital.
     */
    @JsonField (key = "hospital")
    public String mHospital;

    @JsonField (key = "clinic")
    private String mClinic;

    @JsonField (key = "title")
    private String mDoctorTitle;

    @JsonField (key = "level_title")
    private String mLevelTitle;

    @JsonField (key = "extra_info")
    private ArrayList<DoctorExtraInfo> mExtraInfos;

    public String getClinic() {
        return mClinic;
    }

    public String getDoctorId() {
        return mDoctorId;
    }

    public String getDoctorImage() {
        return mDoctorImage;
    }

    public String getDoctorName() {
        return mDoctorName;
    }

    public String getDoctorTitle() {
        return mDoctorTitle;
    }

    /**
     * Returns the stored list itself, so any change the caller makes also changes this object.
     */
    public ArrayList<DoctorExtraInfo> getExtraInfos() {
        return mExtraInfos;
    }

    public String getHospital() {
        return mHospital;
    }

    public String getLevelTitle() {
        return mLevelTitle;
    }
}
