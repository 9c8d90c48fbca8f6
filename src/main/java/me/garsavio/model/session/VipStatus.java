/*
 * String values for the session's stored VIP status; "not_vip" is the default.
 */
package me.garsavio.model.session;

public class VipStatus {
    public static final String EXPIRE_VIP = "expire_vip";
    public static final String NOT_VIP = "not_vip";
    public static final String VIP = "vip";
}
