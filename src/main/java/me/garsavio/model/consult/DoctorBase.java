/*
 * Carries the id, name and title common to doctor records, mapped from the "id", "name" and
 * "title" JSON keys. DoctorDetail extends it, so these keys and setters apply to detail records
 * too. It is Serializable with a fixed serialVersionUID.
 */
package me.garsavio.model.consult;

import java.io.Serializable;

import me.garsavio.g7anno.annotation.JsonField;

public class DoctorBase extends me.garsavio.g7anno.model.JsonModel implements Serializable {
    private static final long serialVersionUID = 7525205033433296487L;
    @JsonField(key = "id")
    private String mDoctorId;
    @JsonField(key = "name")
    private String mDoctorName;
    @JsonField(key = "title")
    private String mDoctorTitle;

    public DoctorBase() {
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

    public void setDoctorId(String doctorId) {
        this.mDoctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.mDoctorName = doctorName;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.mDoctorTitle = doctorTitle;
    }
}
