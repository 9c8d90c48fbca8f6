package me.garsavio.tvdoctor.widget;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * Whether the hypertension service sent a verification code.
 */
public class CheckCodeStatus extends JsonModel {
    @JsonField(key = "status")
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
