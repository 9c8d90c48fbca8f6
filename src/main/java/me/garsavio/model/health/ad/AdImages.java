/*
 * Two image strings for ads, read from the "drug_image" and "start_image" keys.
 */
package me.garsavio.model.health.ad;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class AdImages extends JsonModel {
    @JsonField(key = {"drug_image"})
    public String drugImage;
    @JsonField(key = {"start_image"})
    public String startImage;

    public AdImages() {
    }
}
