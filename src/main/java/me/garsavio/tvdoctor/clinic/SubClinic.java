/*
 * JSON model of a sub-clinic entry, its id and name, as listed under a ClinicInfo.
 */
package me.garsavio.tvdoctor.clinic;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class SubClinic extends JsonModel {
    @JsonField(key = "id")
    public int id;

    @JsonField(key = "name")
    public String name;
}
