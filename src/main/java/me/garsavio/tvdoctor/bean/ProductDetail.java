/*
 * Holds a product's name, detail image, habitat, color and norm lists and two prices, all as
 * Strings from JSON.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.util.concurrent.ConcurrentHashMap;

public class ProductDetail extends JsonModel {
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "detail_img")
    public String url;
    @JsonField(key = "habitat")
    public String where;
    @JsonField(key = "color_list")
    public String color_list;
    @JsonField(key = "norm_list")
    public String norm_list;
    @JsonField(key = "discount_price")
    public String discount_price;    
    @JsonField(key = "origin_price")
    public String origin_price;

    /**
     * Untagged and created empty with each instance, so it is non-null unless reassigned.
     * ConcurrentHashMap rejects null keys and null values.
     */
    public ConcurrentHashMap<String, String> more_detail = new ConcurrentHashMap<String, String>();
}
