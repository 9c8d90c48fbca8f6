/*
 * Holds one answer option: field choise is tagged with JSON key "choice", and attr with "attr".
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class Choice extends JsonModel {
    @JsonField(key = "choice")
    public String choise;
    @JsonField(key = "attr")
    public String attr;
}
