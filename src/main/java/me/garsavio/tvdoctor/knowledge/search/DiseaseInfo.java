/*
 * Holds one disease's text sections and its list of departments, each filled from the JSON key
 * named in its annotation. Getters return the stored field as is, so null is possible; callers
 * check with TextUtils.isEmpty or a null test.
 */
package me.garsavio.tvdoctor.knowledge.search;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DiseaseInfo
        extends JsonModel {
    @JsonField(key = "cure")
    private String mCure;
    @JsonField(key = "department")
    private ArrayList<String> mDepartments;
    @JsonField(key = "description")
    private String mDescription;
    @JsonField(key = "prevention")
    private String mPrevention;
    @JsonField(key = "symptoms")
    private String mSymptoms;

    public String getCure() {
        return this.mCure;
    }

    public ArrayList<String> getDepartments() {
        return this.mDepartments;
    }

    public String getDescription() {
        return this.mDescription;
    }

    public String getPrevention() {
        return this.mPrevention;
    }

    public String getSymptoms() {
        return this.mSymptoms;
    }
}
