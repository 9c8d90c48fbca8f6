/*
 * Holds a disease id, display name and numeric type. The int-id constructor folds the type into
 * the id's sign, while the String-id constructor stores the id exactly as given. Only the id and
 * name can be changed after construction.
 */
package me.garsavio.model.consult;

public class Disease {
    public static final int DISEASE_39 = 7;
    public static final int DISEASE_LOCAL = 3;
    public static final int DISEASE_SYMPTOM = 1;
    private String mDiseaseId;
    private String mDiseaseName;
    private int mType;

    /**
     * Types 7 and 3 (the DISEASE_39 and DISEASE_LOCAL values) keep the id as a plain decimal
     * string. Every other type stores the negated id, so id 12 with type 1 becomes "-12" and id 12
     * with type 3 stays "12".
     */
    public Disease(int diseaseId, String diseaseName, int type) {
        if(type == 7) {
            this.mDiseaseId = String.valueOf(diseaseId);
        } else if(type == 3) {
            this.mDiseaseId = String.valueOf(diseaseId);
        } else {
            this.mDiseaseId = String.valueOf(0 - diseaseId);
        }

        this.mType = type;
        this.mDiseaseName = diseaseName;
    }

    public Disease(String diseaseId, String diseaseName, int type) {
        this.mDiseaseId = diseaseId;
        this.mDiseaseName = diseaseName;
        this.mType = type;
    }

    public String getDiseaseId() {
        return this.mDiseaseId;
    }

    public String getDiseaseName() {
        return this.mDiseaseName;
    }

    public int getType() {
        return this.mType;
    }

    public void setDiseaseId(String diseaseId) {
        this.mDiseaseId = diseaseId;
    }

    public void setDiseaseName(String diseaseName) {
        this.mDiseaseName = diseaseName;
    }
}
