/*
 * Data holder with public id, title, url and image fields, each tagged with the matching JSON key,
 * and no accessors.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class Card extends JsonModel {
    @JsonField(key = "id")
    public String id;

    @JsonField(key = "title")
    public String title;

    @JsonField(key = "url")
    public String url;

    @JsonField(key = "image")
    public String image;
}
