/*
 * Holds one content entry's title, type, content text and image, each tagged with the JSON key of
 * the same name.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ContentItem extends JsonModel {
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "type")
    public String type;
    @JsonField(key = "content")
    public String content;
    @JsonField(key = "img")
    public String img;
}
