/*
 * String values for the session's stored VIP type; "alipay" is the default.
 */
package me.garsavio.model.session;

public class VipType {
    public static final String ALIPAY = "alipay";
    public static final String TELECOM = "telecom";
    public static final String UNICOM = "unicom";
}
