/*
 * A disease id and name pair filled from the "id" and "name" JSON keys. toString returns only the
 * name, so string conversion gives the name, or null if none was set.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DiseaseBrief extends JsonModel {
    private static final long serialVersionUID = -4199353403851145276L;
    @JsonField(key = {"id"})
    private String mDiseaseId;
    @JsonField(key = {"name"})
    private String mDiseaseName;

    public DiseaseBrief() {
    }

    public String getDiseaseId() {
        return this.mDiseaseId;
    }

    public String getDiseaseName() {
        return this.mDiseaseName;
    }

    @Override
    public String toString() {
        return this.mDiseaseName;
    }
}
