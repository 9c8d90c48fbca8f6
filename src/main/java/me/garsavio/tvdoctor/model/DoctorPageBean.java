package me.garsavio.tvdoctor.model;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * One page of the doctor list by service type.
 */
public class DoctorPageBean extends JsonModel {
    @JsonField(key = "has_next")
    public boolean has_next;
    @JsonField(key = "list")
    public ArrayList<DoctorInfo2> list = new ArrayList<DoctorInfo2>();
}
