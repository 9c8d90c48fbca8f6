/*
 * Holds a doctor's listing data from JSON: name, hospital, title, department, specialty, image,
 * two int prices and two availability flags.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DoctorInfo extends JsonModel {
    @JsonField(key = "good_at")
    public String good_at;
    @JsonField(key = "tel_price")
    public int tel_price;
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "hospital")
    public String hospital;
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "video_price")
    public int video_price;
    @JsonField(key = "image")
    public String image;
    @JsonField(key = "direct_phone_available")
    public boolean direct_phone_available;
    @JsonField(key = "direct_video_available")
    public boolean direct_video_available;
    @JsonField(key = "department_name")
    public String department_name;
    /**
     * Field id is read from JSON key "doctor_id", not from "id" as in the other doctor types.
     */
    @JsonField(key = "doctor_id")
    public String id;
}
