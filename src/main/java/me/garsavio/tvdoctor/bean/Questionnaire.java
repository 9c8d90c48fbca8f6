/*
 * Holds a questionnaire's title, mode and intro, plus its Question list read from JSON key
 * "content"; each Question holds its Choices.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.util.ArrayList;

public class Questionnaire extends JsonModel {
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "mode")
    public String mode;
    @JsonField(key = "intro")
    public String intro;
    @JsonField(key = "content")
    public ArrayList<Question> content;
}
