/*
 * Pairs has_next with a list of SurveyItem entries read from JSON key "survey_list".
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.util.ArrayList;

public class SurveyList extends JsonModel {
    @JsonField(key = "has_next")
    public boolean has_next;
    @JsonField(key = "survey_list")
    public ArrayList<SurveyItem> list;
}
