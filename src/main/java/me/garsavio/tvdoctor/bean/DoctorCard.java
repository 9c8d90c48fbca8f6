/*
 * Carries the same fields and JSON keys as DoctorBrief: image, name, title, hospital and id.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DoctorCard extends JsonModel {
    @JsonField(key = "image")
    public String image;
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "hospital")
    public String hospital;
    @JsonField(key = "id")
    public String id;

    /**
     * Read from JSON key "list_img" despite its different field name.
     */
    @JsonField(key = "list_img")
    public String portraitLarge;
}
