/*
 * Describes an image by its URL plus integer width and height, as public fields tagged with JSON
 * keys.
 */
package me.garsavio.model.health.vip;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ImageInfo extends JsonModel {

    @JsonField(key = "url")
    public String url;

    @JsonField(key = "width")
    public int width;

    @JsonField(key = "height")
    public int height;
}
