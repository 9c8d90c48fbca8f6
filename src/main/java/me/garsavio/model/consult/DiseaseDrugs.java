/*
 * A titled drug list read from the "title" and "drug_list" keys, with one getter for each field.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DiseaseDrugs extends JsonModel {
    @JsonField(key = {"title"})
    private String mTitle;
    @JsonField(key = {"drug_list"})
    private ArrayList<Drug> mDrugList = new ArrayList<>();

    public DiseaseDrugs() {
    }

    public ArrayList<Drug> getDrugList() {
        return this.mDrugList;
    }

    public String getTitle() {
        return this.mTitle;
    }
}
