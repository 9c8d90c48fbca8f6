/*
 * Text and image for an ad card, with public fields bound directly to the "desc", "image",
 * "info1", "info2" and "title" keys. AdLink nests it as its extra info.
 */
package me.garsavio.model.health.ad;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class AdCard extends JsonModel {
    @JsonField(key = {"desc"})
    public String desc;
    @JsonField(key = {"image"})
    public String image;
    @JsonField(key = {"info1"})
    public String info1;
    @JsonField(key = {"info2"})
    public String info2;
    @JsonField(key = {"title"})
    public String title;

    public AdCard() {
    }
}
