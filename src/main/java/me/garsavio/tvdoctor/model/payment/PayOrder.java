package me.garsavio.tvdoctor.model.payment;

import me.garsavio.model.consult.OrderPayment;

/**
 * The order the clinic order request returns: OrderPayment's fields under the name its callers
 * use.
 */
public class PayOrder extends OrderPayment {
}
