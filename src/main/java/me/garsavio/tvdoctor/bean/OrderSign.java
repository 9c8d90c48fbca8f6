/*
 * Holds an order string and its sign, read from JSON into private fields and exposed only through
 * the two getters, with no setters.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class OrderSign extends JsonModel {
    @JsonField(key = "order")
    private String order;
    @JsonField(key = "sign")
    private String sign;

    public OrderSign() {
    }

    public String getOrder() {
        return order;
    }

    public String getSign() {
        return sign;
    }
}
