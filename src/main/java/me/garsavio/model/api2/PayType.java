/*
 * Integer codes for three payment methods, numbered 0 to 2.
 */
package me.garsavio.model.api2;

public class PayType {
    public static int ALIPAY = 0;
    public static int UNION_PAY = 1;
    public static int PHONECARD_PAY = 2;
}
