/*
 * Holds a clinic's name, image URL and id, read from the JSON keys name, img_url and id.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ClinicInfo extends JsonModel {
    @JsonField(key = "name")
    public String clinicName;
    @JsonField(key = "img_url")
    public String icon;
    @JsonField(key = "id")
    public String id;

    /**
     * Carries no JSON key tag, so it stays 0 until code sets it.
     */
    public int resId = 0;
}
