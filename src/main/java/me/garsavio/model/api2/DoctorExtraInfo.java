/*
 * A name/value pair of doctor extra info, filled from the JSON keys name and value.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DoctorExtraInfo extends JsonModel{
    @JsonField (key = "name")
    public String name;

    @JsonField (key = "value")
    public String value;
}
