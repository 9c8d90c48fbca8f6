package me.garsavio.tvdoctor.model;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * The hypertension doctor list: a success flag and the doctors.
 */
public class DoctorListResult extends JsonModel {
    @JsonField(key = "success")
    private boolean success;
    @JsonField(key = "doctors")
    private ArrayList<DoctorInfo2> doctors = new ArrayList<DoctorInfo2>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ArrayList<DoctorInfo2> getDoctors() {
        return doctors;
    }

    public void setDoctors(ArrayList<DoctorInfo2> doctors) {
        this.doctors = doctors;
    }
}
