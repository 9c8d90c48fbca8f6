/*
 * JSON model of one consultation order, holding its cost, timing, status and the doctor's details,
 * each read from the key named in its annotation.
 */
package me.garsavio.tvdoctor.clinic;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class OrderInfo extends JsonModel {
    /**
     * Money and time values are kept as the raw strings the server sends; no number or date
     * parsing happens here.
     */
    @JsonField(key = "cost")
    public String cost;

    @JsonField(key = "created_time")
    public String createTime;

    @JsonField(key = "inquiry_time")
    public String inquiryTime;

    @JsonField(key = "duration")
    public String duration;

    /**
     * This flag and the two ids below are the only typed fields; every other field stays a string.
     */
    @JsonField(key = "is_viewed")
    public boolean isViewed;

    @JsonField(key = "order_id")
    public String orderId;

    @JsonField(key = "doc_image")
    public String docImage;

    @JsonField(key = "problem_id")
    public int problemId;

    @JsonField(key = "doc_id")
    public int docId;

    @JsonField(key = "status")
    public String status;

    /**
     * Holds the value under the inquiry_img_url key.
     */
    @JsonField(key = "inquiry_img_url")
    public String portraitLarge;
    @JsonField(key = "real_time")
    public String realTime;
    @JsonField(key = "problem_title")
    public String problemTitle;
    @JsonField(key = "doc_title")
    public String docTitle;
    @JsonField(key = "doc_hospital")
    public String docHospital;
    @JsonField(key = "doc_department")
    public String docDepartment;
    @JsonField(key = "doc_name")
    public String docName;
    @JsonField(key = "tel_no")
    public String telNo;

    @JsonField(key = "star")
    public String star;

}
