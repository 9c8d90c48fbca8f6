package me.garsavio.tvdoctor.model;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * Answer of the hypertension login by phone number and code.
 */
public class HypertensionStatusBean extends JsonModel {
    @JsonField(key = "status")
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
