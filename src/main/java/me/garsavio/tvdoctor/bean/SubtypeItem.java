/*
 * Holds a subtype value, its name and its icon, read from the keys subtype, subtype_name and
 * subtype_icon.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class SubtypeItem extends JsonModel {
    @JsonField(key = "subtype")
    public String subtype;
    @JsonField(key = "subtype_name")
    public String subtype_name;
    @JsonField(key = "subtype_icon")
    public String subtype_icon;
}
