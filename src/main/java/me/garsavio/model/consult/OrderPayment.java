/*
 * Public fields filled from JSON for an order and its problem; the "cost" key lands in
 * mTotalAmount, while balance and need_pay map to fields of their own name.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class OrderPayment extends JsonModel {

    @JsonField(key = "order_id")
    public String orderId;

    @JsonField(key = "problem_id")
    public String problemId;

    @JsonField(key = "paid_by_balance")
    public boolean paidByBalance;

    @JsonField(key = "cost")
    public int mTotalAmount;

    @JsonField(key = "balance")
    public int balance;

    @JsonField(key = "need_pay")
    public int needPay;

}
