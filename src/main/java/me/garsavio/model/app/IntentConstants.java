/*
 * Collects fixed string values: fully qualified intent action names first, then shorter unprefixed
 * names and one key. Any code that sends or matches one of these must use the exact same string.
 * Constants with equal values cannot be told apart by whatever receives them.
 */
package me.garsavio.model.app;

public class IntentConstants {

    /**
     * All actions share the "me.garsavio.GarsavioIntent." prefix. A few suffixes drop the "ACTION_"
     * part (MY_GARSAVIO, PROBLEM_HISTORY, VIP_INTRO), so the suffix cannot be derived from the
     * constant name.
     */
    public static final String ACTION_AIR_HOSPITAL = "me.garsavio.GarsavioIntent.ACTION_AIR_HOSPITAL";
    public static final String ACTION_BIND_PHONE = "me.garsavio.GarsavioIntent.ACTION_BIND_PHONE";
    public static final String ACTION_CLINIC_HOME = "me.garsavio.GarsavioIntent.ACTION_CLINIC_HOME";
    public static final String ACTION_FORGET_PASS = "me.garsavio.GarsavioIntent.ACTION_FORGET_PASS";
    public static final String ACTION_HOME = "me.garsavio.GarsavioIntent.ACTION_HOME";
    public static final String ACTION_LOGIN = "me.garsavio.GarsavioIntent.ACTION_LOGIN";
    public static final String ACTION_MY_GARSAVIO = "me.garsavio.GarsavioIntent.MY_GARSAVIO";
    public static final String ACTION_OPEN_WEBVIEW = "me.garsavio.GarsavioIntent.ACTION_OPEN_WEBVIEW";
    public static final String ACTION_PROBLEM_HISTORY = "me.garsavio.GarsavioIntent.PROBLEM_HISTORY";
    public static final String ACTION_REGISTER = "me.garsavio.GarsavioIntent.ACTION_REGISTER";
    public static final String ACTION_SHOW_MY_TASKS = "me.garsavio.GarsavioIntent.ACTION_SHOW_MY_TASKS";
    public static final String ACTION_START_ASK = "me.garsavio.GarsavioIntent.ACTION_START_ASK";
    public static final String ACTION_SUGGEST = "me.garsavio.GarsavioIntent.ACTION_SUGGEST";
    public static final String ACTION_USERCENTER = "me.garsavio.GarsavioIntent.ACTION_USERCENTER";
    public static final String ACTION_VIEW_APP_DOWNLOAD = "me.garsavio.GarsavioIntent.ACTION_VIEW_APP_DOWNLOAD";
    public static final String ACTION_VIEW_DOCTOR_DETAIL = "me.garsavio.GarsavioIntent.ACTION_VIEW_DOCTOR_DETAIL";
    public static final String ACTION_VIEW_DOCTOR_HOME = "me.garsavio.GarsavioIntent.ACTION_VIEW_DOCTOR_HOME";
    public static final String ACTION_VIEW_MY_PROBLEM = "me.garsavio.GarsavioIntent.ACTION_VIEW_MY_PROBLEM";
    public static final String ACTION_VIEW_PROBLEM = "me.garsavio.GarsavioIntent.ACTION_VIEW_PROBLEM";
    public static final String ACTION_VIP_INTRO = "me.garsavio.GarsavioIntent.VIP_INTRO";
    public static final String ACTION_VIP_PAY = "me.garsavio.GarsavioIntent.ACTION_VIP_PAY";
    /**
     * ACTION_WEAR_DETAIL, ACTION_WEAR_MAIN and ACTION_WEAR_REPORT all hold the ACTION_WEAR_MAIN
     * string. An intent sent with any of the three matches the same filters, and the receiver
     * cannot tell which constant was used.
     */
    public static final String ACTION_WEAR_DETAIL = "me.garsavio.GarsavioIntent.ACTION_WEAR_MAIN";
    public static final String ACTION_WEAR_MAIN = "me.garsavio.GarsavioIntent.ACTION_WEAR_MAIN";
    public static final String ACTION_WEAR_REPORT = "me.garsavio.GarsavioIntent.ACTION_WEAR_MAIN";

    /**
     * Unlike the ACTION_ values these have no package prefix, and several values differ from their
     * names: PROBLEM_ASKED_FILTER is "first_problem" and WECHAT_AUTH_SUCCEED_FILTER is
     * "auth_succeed".
     */
    public static final String BADGE_FILTER = "badges";
    public static final String HOME_MESSAGE_FILTER = "home_message";
    /**
     * KEY_NUMBER holds "serviceCode", a camel-case value unlike the underscore-separated values
     * around it.
     */
    public static final String KEY_NUMBER = "serviceCode";
    public static final String LOGIN_CHANGED = "login_changed";
    public static final String LOGIN_SUCCEED_FILTER = "login_succeed";
    public static final String PAYMENT_SUCCEED_FILTER = "payment_succeed";
    public static final String PLAN_SUBSCRIBED_FILTER = "plan_subscribed";
    public static final String PROBLEM_ASKED_FILTER = "first_problem";
    public static final String SENT_SMS_FILTER = "sent_sms";
    public static final String SHARE_SUCCEED_FILTER = "share_succeed";
    public static final String SHOW_CYACT = "show_cyact";
    /**
     * The value keeps the constant's spelling, delievered, so matching code must use it as
     * written.
     */
    public static final String SMS_DELIEVERED_FILTER = "sms_delievered";
    public static final String WECHAT_AUTH_SUCCEED_FILTER = "auth_succeed";
}
