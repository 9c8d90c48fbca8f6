package me.garsavio.tvdoctor.model;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * The hypertension user center; info is absent until the user has a service.
 */
public class HypertensionUserInfo extends JsonModel {
    @JsonField(key = "info")
    private HypertensionInfo info;

    public HypertensionInfo getInfo() {
        return info;
    }
}
