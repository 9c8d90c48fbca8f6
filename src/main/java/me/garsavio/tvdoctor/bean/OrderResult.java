/*
 * Holds an order response from JSON: order id and description, product name, extra data, success
 * flag and message.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class OrderResult extends JsonModel {
    @JsonField(key = "order_id")
    public String order_id;
    @JsonField(key = "order_desc")
    public String order_desc;
    /**
     * The only numeric field here; the amount is parsed as an int.
     */
    @JsonField(key = "amount")
    public int amount;
    @JsonField(key = "product_name")
    public String product_name;
    @JsonField(key = "success")
    public boolean success;
    @JsonField(key = "extra_data")
    public String extra_data;
    @JsonField(key = "msg")
    public String msg;
}
