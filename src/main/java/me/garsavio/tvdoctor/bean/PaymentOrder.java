/*
 * Holds a payment order from JSON: balance, amount due, inquiry time, problem and doctor ids,
 * order and partner data, price, sign, subject and error details. Most fields are private. Callers
 * can read only subject, price, order, the partner URL, the partner order number and sign, through
 * getters, while msg and success are public.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class PaymentOrder extends JsonModel {
    @JsonField(key = "balance")
    private String balance;
    @JsonField(key = "need_pay")
    private String need_pay;
    @JsonField(key = "inquiry_time")
    private String inquiry_time;
    @JsonField(key = "problem_id")
    private String problem_id;
    @JsonField(key = "doc_id")
    private String doc_id;
    @JsonField(key = "paid_by_balance")
    private boolean paid_by_balance;
    @JsonField(key = "order_id")
    private String order_id;
    @JsonField(key = "order")
    private String order;
    /**
     * Fields part_notify_url and part_order_no are read from the keys partner_notify_url and
     * partner_order_no.
     */
    @JsonField(key = "partner_notify_url")
    private String part_notify_url;
    @JsonField(key = "partner_order_no")
    private String part_order_no;
    @JsonField(key = "price")
    private String price;
    @JsonField(key = "sign")
    private String sign;
    @JsonField(key = "subject")
    private String subject;
    @JsonField(key = "error")
    private String error;
    /**
     * The public msg comes from key "error_msg", beside the private error field above.
     */
    @JsonField(key = "error_msg")
    public String msg;
    @JsonField(key = "success")
    public boolean success;

    public PaymentOrder() {
    }

    public String getSubject() {
        return subject;
    }

    public String getPrice() {
        return price;
    }

    public String getOrder() {
        return order;
    }

    public String getPart_notify_url() {
        return part_notify_url;
    }

    public String getPart_order_no() {
        return part_order_no;
    }

    public String getSign() {
        return sign;
    }
}
