/*
 * Holds a sub-clinic's int number from key "clinic_no" and its DoctorBrief list from key
 * "doctors".
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.util.ArrayList;

public class SubClinic extends JsonModel {
    @JsonField(key = "clinic_no")
    public int subClinicId;
    @JsonField(key = "doctors")
    public ArrayList<DoctorBrief> doctorList;
}
