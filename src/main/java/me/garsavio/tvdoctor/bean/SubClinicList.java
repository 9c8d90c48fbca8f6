/*
 * Holds an untagged list of SubClinic entries, which is null until assigned.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.model.JsonModel;
import java.util.ArrayList;

public class SubClinicList extends JsonModel {
    public ArrayList<SubClinic> list = null;

}
