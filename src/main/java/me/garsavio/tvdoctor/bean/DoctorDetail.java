/*
 * Holds a doctor's full profile from JSON: identity and user id, prices, specialty, description,
 * and the hospital, department and clinic names.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DoctorDetail extends JsonModel {
    @JsonField(key = "image")
    public String image;
    @JsonField(key = "user_id")
    public String user_id;
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "name")
    public String name;

    /**
     * Typed int, whereas tel_price below is typed String and tel_price_for_min is an int again.
     */
    @JsonField(key = "pro_price")
    public int pro_price;
    @JsonField(key = "tel_price")
    public String tel_price;
    @JsonField(key = "tel_price_for_min")
    public int tel_price_for_min;

    @JsonField(key = "good_at")
    public String good_at;
    @JsonField(key = "description")
    public String description;
    @JsonField(key = "hospital_name")
    public String hospital_name;
    @JsonField(key = "department_name")
    public String department_name;
    @JsonField(key = "clinic_name")
    public String clinic_name;

    /**
     * This id is read from key "id" and is separate from user_id above.
     */
    @JsonField(key = "id")
    public String id;
}
