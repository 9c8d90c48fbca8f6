/*
 * One disease candidate, filled by SymptomDiseaseRequest from a condition_list entry.
 */
package me.garsavio.model.api2;

/**
 * 疾病
 */
public class DiseaseItem {

    public String diseaseId;
    public String diseaseName;
    public String diseaseDiscrip;
    public double possiblity;
}
