/*
 * Integer codes for a session's account type; 0 is the default that UserSession stores and reads
 * back.
 */
package me.garsavio.model.session;

public class AccountType {
    public static final int GARSAVIO_ACCOUNT = 0;
    public static final int LEYU_ACCOUNT = 3;
    public static final int QQ_ACCOUNT = 2;
    public static final int SINA_ACCOUNT = 1;
    public static final int WEIXIN_ACCOUNT = 4;
}
