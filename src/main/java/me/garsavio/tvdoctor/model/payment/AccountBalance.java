package me.garsavio.tvdoctor.model.payment;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * The family account balance in yuan, from /api/clinic/get_balance/.
 */
public class AccountBalance extends JsonModel {
    @JsonField(key = "balance")
    public int balance;
}
