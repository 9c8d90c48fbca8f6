/*
 * Holds the order number returned when a balance order is created.
 */
package me.garsavio.model.api2;

public class PayOrder {
    public String orderId;
}
