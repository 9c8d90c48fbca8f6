package me.garsavio.model.api2;

import java.util.ArrayList;

/**
 * 疾病列表
 */
public class DiseaseListResult {

    /**
     * 疾病列表
     */
    public ArrayList<DiseaseItem> diseaseList = new ArrayList<DiseaseItem>();

    /**
     * 其他相关症状
     */
    public ArrayList<Integer> otherSymptomList = new ArrayList<Integer>();

}
