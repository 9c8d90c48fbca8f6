/*
 * A header and subheader text pair read from the "header" and "subheader" keys.
 */
package me.garsavio.model.health.phone;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ServiceHeader extends JsonModel {
    @JsonField(key = {"header"})
    public String header;
    @JsonField(key = {"subheader"})
    public String subheader;

    public ServiceHeader() {
    }
}
