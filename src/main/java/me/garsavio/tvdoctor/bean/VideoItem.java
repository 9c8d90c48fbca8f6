/*
 * Holds a video's title, type, content and image URL from JSON, read through getters.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class VideoItem extends JsonModel {
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "type")
    public String type;
    @JsonField(key = "content")
    public String content;
    @JsonField(key = "img")
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * getUrl and getVideoUrl both return content, the field read from key "content".
     */
    public String getUrl() {
        return content;
    }

    public String getVideoUrl() {
        return content;
    }
}
