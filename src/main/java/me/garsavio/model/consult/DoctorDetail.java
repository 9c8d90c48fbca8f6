/*
 * Adds clinic hours, department name, introduction, speciality and a nested Hospital object to the
 * inherited id, name and title. All of these are read from the same JSON object.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;

public class DoctorDetail extends DoctorBase {
    private static final long serialVersionUID = -2149431640164972987L;
    @JsonField(key = "clinical_hour")
    private String mClinicalTime;
    @JsonField(key = "department_name")
    private String mDepartment;
    /**
     * "hospital" is mapped as a whole Hospital object here, while DoctorCard and DoctorSummary
     * read the same key as a string.
     */
    @JsonField(key = "hospital")
    private Hospital mHospital;
    /**
     * The introduction is filled from the "description" key and the speciality from "good_at", so
     * field names do not match key names.
     */
    @JsonField(key = "description")
    private String mIntroduction;
    @JsonField(key = "good_at")
    private String mSpeciality;

    public DoctorDetail() {
    }

    public String getClinicalTime() {
        return this.mClinicalTime;
    }

    public String getDepartment() {
        return this.mDepartment;
    }

    public Hospital getHospital() {
        return this.mHospital;
    }

    public String getIntroduction() {
        return this.mIntroduction;
    }

    public String getSpeciality() {
        return this.mSpeciality;
    }

    public void setClinicalTime(String clinicalTime) {
        this.mClinicalTime = clinicalTime;
    }

    public void setDepartment(String department) {
        this.mDepartment = department;
    }

    public void setHospital(Hospital hospital) {
        this.mHospital = hospital;
    }

    public void setIntroduction(String introduction) {
        this.mIntroduction = introduction;
    }

    public void setSpeciality(String speciality) {
        this.mSpeciality = speciality;
    }
}
