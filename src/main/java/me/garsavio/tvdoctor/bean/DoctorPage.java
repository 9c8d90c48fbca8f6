/*
 * Pairs a page of DoctorInfo entries with has_next, both untagged, and implements Serializable.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.model.JsonModel;
import java.io.Serializable;
import java.util.ArrayList;

public class DoctorPage extends JsonModel implements Serializable {
    public boolean has_next;
    public ArrayList<DoctorInfo> list;
}
