/*
 * A read-only doctor summary whose private fields are filled from the JSON keys named in their
 * annotations and exposed only through getters. The keys do not always match the field names:
 * department comes from "department_name", doctor id from "id", doctor name from "name" and
 * hospital from "hospital_name". A field stays null until parsing sets it.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DoctorBrief extends JsonModel {
    private static final long serialVersionUID = -5966915775057371298L;
    @JsonField(key = {"department_name"})
    private String mDepartment;
    @JsonField(key = {"id"})
    private String mDoctorId;
    @JsonField(key = {"name"})
    private String mDoctorName;
    @JsonField(key = {"title"})
    private String mDoctorTitle;
    @JsonField(key = {"good_at"})
    private String mGoodAt;
    @JsonField(key = {"hospital_name"})
    private String mHospital;

    public DoctorBrief() {
    }

    public String getDepartment() {
        return this.mDepartment;
    }

    public String getDoctorId() {
        return this.mDoctorId;
    }

    public String getDoctorName() {
        return this.mDoctorName;
    }

    public String getDoctorTitle() {
        return this.mDoctorTitle;
    }

    public String getGoodAt() {
        return this.mGoodAt;
    }

    public String getHospital() {
        return this.mHospital;
    }
}
