/*
 * Holds one article list entry: its id, title, content type and list image URL, each tagged with a
 * JSON key of the same name.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ArticleItem extends JsonModel {
    @JsonField(key = "content_type")
    public String content_type;
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "list_img_url")
    public String list_img_url;
    @JsonField(key = "id")
    public String id;
}
