/*
 * Holds one answer text and its is_ref flag, read from the JSON keys of the same names.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.io.Serializable;

public class Answer extends JsonModel implements Serializable {
    @JsonField(key = "answer")
    public String answer;
    @JsonField(key = "is_ref")
    public boolean is_ref;
}
