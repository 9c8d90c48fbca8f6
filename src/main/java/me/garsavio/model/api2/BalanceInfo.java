/*
 * Plain holder for a content id, a user balance and a limit text; both ints start at -1.
 */
package me.garsavio.model.api2;

public class BalanceInfo {
    public int contentId = -1;
    public int userBalance = -1;
    public String exceed_limit_string = "";
}
