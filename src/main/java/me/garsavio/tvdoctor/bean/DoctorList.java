/*
 * Pairs a page of DoctorSummary entries with has_next; neither field has a JSON tag.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.model.JsonModel;
import java.util.ArrayList;

public class DoctorList extends JsonModel {
    public boolean has_next;
    public ArrayList<DoctorSummary> list;
}
