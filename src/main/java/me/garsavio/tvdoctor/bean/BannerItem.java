/*
 * Holds a banner's title, info text and picture URL, each tagged with the JSON key of the same
 * name.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class BannerItem extends JsonModel {
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "info")
    public String info;
    @JsonField(key = "pic_url")
    public String pic_url;
}
