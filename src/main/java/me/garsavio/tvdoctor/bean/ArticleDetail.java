/*
 * Holds one article's title, body text and content image URL, each tagged with the JSON key it is
 * read from.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ArticleDetail extends JsonModel {
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "content")
    public String content;
    @JsonField(key = "content_img_url")
    public String content_img_url;
}
