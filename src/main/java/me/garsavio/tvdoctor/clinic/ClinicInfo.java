/*
 * JSON model of a clinic with its id, name, description, images and sub-clinics, each field filled
 * from the key in its annotation.
 */
package me.garsavio.tvdoctor.clinic;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ClinicInfo extends JsonModel {
    @JsonField(key = "id")
    public int id;

    @JsonField(key = "name")
    public String clinicName;

    @JsonField(key = "description")
    public String desc;

    @JsonField(key = "logo_url")
    public String logo_url;

    @JsonField(key = "img_url")
    public String icon;

    @JsonField(key = "sub_clinic")
    public ArrayList<SubClinic> clinicList;

    /**
     * Has no JSON key, so it is set in code rather than parsed.
     */
    public int resId;
}
