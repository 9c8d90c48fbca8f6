package me.garsavio.tvdoctor.model;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * Whether the user already has a health record with the assistant.
 */
public class EhrInfo extends JsonModel {
    @JsonField(key = "success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
