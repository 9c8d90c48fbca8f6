/*
 * Outcome of a balance payment: a success flag and an optional server message.
 */
package me.garsavio.model.api2;

public class PaidByBalanceResult {

    public boolean succeed;
    public String message;

}
