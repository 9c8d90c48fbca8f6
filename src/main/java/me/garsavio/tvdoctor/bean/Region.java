/*
 * Holds a region's code, name and cid, each tagged with the JSON key of the same name.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class Region extends JsonModel {
    @JsonField(key = "code")
    public String code;
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "cid")
    public String cid;
}
