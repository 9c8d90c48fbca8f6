/*
 * Holds one product list entry from JSON and is Serializable; prices and last_modified stay
 * Strings.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.io.Serializable;

public class ProductItem extends JsonModel implements Serializable {
    /**
     * Field names differ from their keys: imageUrl is read from list_img_url, name from list_name,
     * and where from habitat.
     */
    @JsonField(key = "list_img_url")
    public String imageUrl;
    @JsonField(key = "list_name")
    public String name;
    @JsonField(key = "origin_price")
    public String origin_price;
    @JsonField(key = "discount_price")
    public String discount_price;
    @JsonField(key = "habitat")
    public String where;
    @JsonField(key = "id")
    public String id;
    @JsonField(key = "last_modified")
    public String last_modified;
}
