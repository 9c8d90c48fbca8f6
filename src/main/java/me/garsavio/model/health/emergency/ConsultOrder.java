/*
 * Describes one consultation order as public fields, each tagged with the JSON key it pairs with,
 * plus a nested DoctorProfile under "doctor". The status field holds one of the short codes
 * declared as constants below. getStatusText turns that code into a display label, and
 * getCreateDate turns the created_time string into a Date. Neither helper changes any field, so
 * both can be called repeatedly and in any order.
 */
package me.garsavio.model.health.emergency;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.health.doctor.DoctorProfile;

public class ConsultOrder extends JsonModel {

    public static final String STATUS_INIT = "i";

    public static final String STATUS_NEW = "n";

    public static final String STATUS_ACCEPT = "a";

    public static final String STATUS_COMPLETE = "c";

    // 半完成
    public static final String STATUS_HALF_COMPLETE = "na";

    public static final String STATUS_CANCEL = "r";

    public static final String STATUS_TIMEOUT = "o";

    @JsonField(key = "id")
    public String id;

    @JsonField(key = "clinic_no")
    public String clinicNo;

    @JsonField(key = "status")
    public String status;

    @JsonField(key = "created_time")
    public String createTime;

    @JsonField(key = "clinic_name")
    public String clinicName = "";

    @JsonField(key = "cellphone")
    public String cellphone = "";

    @JsonField(key = "username")
    public String username;

    @JsonField(key = "remark")
    public String remark;

    @JsonField(key = "deadline")
    public String deadline;

    @JsonField(key = "doctor")
    public DoctorProfile doctor;

    @JsonField(key = "star")
    public int star;

    @JsonField(key = "content")
    public String content;

    @JsonField(key = "hint")
    public String hint;

    @JsonField(key = "price")
    public int price;

    @JsonField(key = "service_price")
    public int servicePrice;

    @JsonField(key = "service_phone")
    public String servicePhone;

    @JsonField(key = "real_time")
    public String readTime;

    /**
     * Parses createTime with the pattern yyyy-MM-dd HH:mm:ss in the default time zone. It returns
     * null when createTime is null, and also when parsing fails, after printing the stack trace.
     */
    public Date getCreateDate() {
        Date date = null;
        if (createTime == null) {
            return null;
        }
        try {
            // Building the formatter inside the call means concurrent callers never share a
            // SimpleDateFormat, whose parse state is not thread-safe.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Compares status against each constant in turn and returns a fixed Chinese label. A null or
     * unrecognised status falls through every branch and yields the empty string. Because equals
     * is called on the constant, a null status never throws.
     */
    public String getStatusText() {
        String ret = "";
        if (STATUS_INIT.equals(status)) {
            ret = "初始化";
        } else if (STATUS_NEW.equals(status)) {
            ret = "新创建";
        } else if (STATUS_ACCEPT.equals(status)) {
            ret = "医生接受";
        } else if (STATUS_COMPLETE.equals(status)) {
            ret = "通话完成";
        } else if (STATUS_HALF_COMPLETE.equals(status)) {
            ret = "已通话";
        } else if (STATUS_CANCEL.equals(status)) {
            // A cancelled order gets one of two labels. With status "r" and servicePrice 5 the
            // text is "未通话"; with servicePrice 0 or below it is "放弃通话".
            ret = (servicePrice > 0) ? "未通话" : "放弃通话";
        } else if (STATUS_TIMEOUT.equals(status)) {
            ret = "已超时";
        }
        return ret;
    }

}
