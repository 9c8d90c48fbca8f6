/*
 * Holds one survey list entry: id, title, and imageUrl read from JSON key "list_img_url".
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class SurveyItem extends JsonModel {
    @JsonField(key = "list_img_url")
    public String imageUrl;
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "id")
    public String id;
}
