/*
 * Holds one questionnaire question: its subject text and the list of Choice options from key
 * "choices".
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.util.ArrayList;

public class Question extends JsonModel {
    @JsonField(key = "subject")
    public String subject;
    @JsonField(key = "choices")
    public ArrayList<Choice> choices;
}
