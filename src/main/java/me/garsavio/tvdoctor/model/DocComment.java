package me.garsavio.tvdoctor.model;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * One patient comment on a doctor.
 */
public class DocComment extends JsonModel {
    @JsonField(key = "assess_username")
    private String assess_username;
    @JsonField(key = "assess_level")
    private String assess_level;
    @JsonField(key = "assess_remark")
    private String assess_remark;
    @JsonField(key = "assess_ask")
    private String assess_ask;
    @JsonField(key = "assess_tags")
    private ArrayList<String> assess_tags = new ArrayList<String>();

    public String getAssess_username() {
        return assess_username;
    }

    public String getAssess_level() {
        return assess_level;
    }

    public String getAssess_remark() {
        return assess_remark;
    }

    public String getAssess_ask() {
        return assess_ask;
    }

    public ArrayList<String> getAssess_tags() {
        return assess_tags;
    }
}
