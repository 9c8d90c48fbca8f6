/*
 * Builds relative API and web paths with no host, the form that ApiRequest.getUrl prefixes with
 * the server address.
 */
package me.garsavio.model.api;

import java.net.URLEncoder;
import java.util.Locale;

public class ApiUrls {
    private static final String WAP_GOLD_SYSTEM_INTRO = "/webapp/gold_system_rule";
    private static final String WAP_DOWNAPP_GOLD_INTRO = "/webapp/gold_task_rule/install_app";
    private static final String GET_SUBSCRIBE_STATUS = "/api/v4/health_program/%s/get_subscribe_status/";
    private static final String QUERY_CLINIC_APPEND_PAY_INFO = "/api/vip/paid_problem/payment_info/?user_type=ordinary";
    private static final String QUERY_CLINIC_TEXT_PAY_INFO = "/api/vip/paid_problem/payment_info/";
    private static final String QUERY_DOCTOR_PAY_INFO = "/api/v4/to_doc_problem/payment_info/?type=%s&doctor_id=%s";

    public static String getDownAppGoldIntroUrl() {
        return "/webapp/gold_task_rule/install_app";
    }

    public static String getGoldSystemIntroUrl() {
        return "/webapp/gold_system_rule";
    }

    public static String getSubscribeStatus(String subId) {
        // subId is inserted without encoding: "12" gives
        // "/api/v4/health_program/12/get_subscribe_status/".
        return String.format(Locale.getDefault(), "/api/v4/health_program/%s/get_subscribe_status/", subId);
    }

    public static String queryClinicAppendPayInfoUrl() {
        // Already carries a query, so ApiRequest.appendStatInfo joins stat info with '&' instead
        // of '?'.
        return "/api/vip/paid_problem/payment_info/?user_type=ordinary";
    }

    public static String queryClinicTextPayInfoUrl() {
        return "/api/vip/paid_problem/payment_info/";
    }

    public static String queryDoctorPhonePayInfoUrl(String doctorId) {
        // doctorId is URL-encoded with the platform default charset: "a b" gives
        // ".../payment_info/?type=inquiry&doctor_id=a+b".
        return String.format(Locale.getDefault(), "/api/v4/to_doc_problem/payment_info/?type=%s&doctor_id=%s", "inquiry", URLEncoder.encode(doctorId));
    }

    public static String queryDoctorTextPayInfoUrl(String doctorId) {
        // Same as the phone variant but with type=graph.
        return String.format(Locale.getDefault(), "/api/v4/to_doc_problem/payment_info/?type=%s&doctor_id=%s", "graph", URLEncoder.encode(doctorId));
    }
}
