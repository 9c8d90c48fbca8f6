package me.garsavio.tvdoctor.model;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * One line of a dialogue node; type is "text".
 */
public class DialogueContent extends JsonModel {
    @JsonField(key = "content")
    public String content;
    @JsonField(key = "type")
    public String type;
}
