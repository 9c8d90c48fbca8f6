package me.garsavio.model.api2;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * Maps the "content", "image" and "min_image" keys of a share block; minImage holds the smaller
 * image.
 */
public class ShareInfo extends JsonModel {
    @JsonField(key = "content")
    public String content;
    
    @JsonField(key = "image")
    public String image;
    
    @JsonField(key = "min_image")
    public String minImage;
}
