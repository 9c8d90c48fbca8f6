package me.garsavio.model.api2;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * Holds the share data from the "share_info" key of the reply.
 */
public class HealthProgramRelatedResult extends JsonModel {
    @JsonField(key = "share_info")
    public ShareInfo shareInfo;
}
