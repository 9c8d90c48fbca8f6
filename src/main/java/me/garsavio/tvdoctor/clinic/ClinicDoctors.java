/*
 * A doctor card that also carries a clinic number and the list of doctors parsed from the
 * "doctors" JSON key.
 */
package me.garsavio.tvdoctor.clinic;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.model.consult.DoctorCard;

public class ClinicDoctors extends DoctorCard {
    @JsonField(key = "doctors")
    public ArrayList<DoctorInfo> doctorList;

    @JsonField(key = "clinic_no")
    public int clinic_no;
}
