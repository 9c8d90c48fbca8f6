package me.garsavio.tvdoctor.model;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * A tile of the hypertension page: title, image and the content URL it opens.
 */
public class VideoItem2 extends JsonModel {
    @JsonField(key = "title")
    private String title;
    @JsonField(key = "image")
    private String image;
    @JsonField(key = "content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
