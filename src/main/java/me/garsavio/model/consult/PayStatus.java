/*
 * Integer payment states 0 to 3; PAYSTATUS_MAX, 4, equals the number of states before it.
 */
package me.garsavio.model.consult;

public class PayStatus {
	public final static int PAYSTATUS_UNPAID = 0;
	public final static int PAYSTATUS_FREE = 1;
	public final static int PAYSTATUS_PAID = 2;
	public final static int PAYSTATUS_REFUND = 3;
	public final static int PAYSTATUS_MAX = 4;
}
