package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * One drug of a DiseaseDrugs list.
 */
public class Drug extends JsonModel {
    @JsonField(key = "id")
    public String id;
    @JsonField(key = "name")
    public String name;
}
