/*
 * Holds one possible disease as built from JSON by the JsonModel base, binding the keys name, id,
 * desc and confidence to fields; the setters let code fill or replace values after parsing.
 */
package me.garsavio.tvdoctor.knowledge.search;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class Disease extends JsonModel {

    @JsonField(key = "name")
    private String mDiseaseName;

    public String getDiseaseName() {
        return mDiseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        mDiseaseName = diseaseName;
    }

    @JsonField(key = "id")
    private String mDiseaseId;

    public String getDiseaseId() {
        return mDiseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        mDiseaseId = diseaseId;
    }

    @JsonField(key = "desc")
    private String mDescription;

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Primitive double, so it reads 0.0 until parsing or setPossibility assigns it.
     */
    @JsonField(key = "confidence")
    private double mPossibility;

    public double getPossibility() {
        return mPossibility;
    }

    public void setPossibility(double rate) {
        mPossibility = rate;
    }
}
