/*
 * Holds a doctor list entry from JSON: image, name, title, specialty, hospital name, description,
 * id and an int register_price.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DoctorSummary extends JsonModel {
    @JsonField(key = "image")
    public String image;
    /**
     * Kept as an int, unlike the String prices in some of the other beans.
     */
    @JsonField(key = "register_price")
    public int register_price;
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "name")
    public String name;

    @JsonField(key = "good_at")
    public String good_at;

    @JsonField(key = "hospital_name")
    public String hospital_name;

    @JsonField(key = "description")
    public String description;

    @JsonField(key = "id")
    public String id;
}
