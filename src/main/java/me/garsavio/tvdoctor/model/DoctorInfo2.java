package me.garsavio.tvdoctor.model;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * A doctor as the doctor list and doctor info endpoints return it, with the latest comments.
 */
public class DoctorInfo2 extends JsonModel {
    @JsonField(key = "doctor_id")
    public String doctor_id;
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "image")
    public String image;
    @JsonField(key = "title")
    public String title;
    @JsonField(key = "department_name")
    public String department_name;
    @JsonField(key = "hospital")
    public String hospital;
    @JsonField(key = "hospital_grage")
    public String hospital_grage;
    @JsonField(key = "good_at")
    public String good_at;
    @JsonField(key = "reply_num")
    public int reply_num;
    @JsonField(key = "assess_num")
    public int assess_num;
    @JsonField(key = "assess_username")
    public String assess_username;
    @JsonField(key = "assess_level")
    public String assess_level;
    @JsonField(key = "assess_remark")
    public String assess_remark;
    @JsonField(key = "assess_ask")
    public String assess_ask;
    @JsonField(key = "tel_price")
    public int tel_price;
    @JsonField(key = "video_price")
    public int video_price;
    @JsonField(key = "register_price")
    public int register_price;
    @JsonField(key = "is_direct_phone_available")
    public boolean is_direct_phone_available;
    @JsonField(key = "is_direct_video_available")
    public boolean is_direct_video_available;
    @JsonField(key = "comment_list")
    public ArrayList<DocComment> comment_list = new ArrayList<DocComment>();

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getHospital() {
        return hospital;
    }

    public String getHospital_grage() {
        return hospital_grage;
    }

    public String getGood_at() {
        return good_at;
    }

    public int getReply_num() {
        return reply_num;
    }

    public int getAssess_num() {
        return assess_num;
    }

    public String getAssess_username() {
        return assess_username;
    }

    public String getAssess_level() {
        return assess_level;
    }

    public String getAssess_remark() {
        return assess_remark;
    }

    public String getAssess_ask() {
        return assess_ask;
    }

    public int getTel_price() {
        return tel_price;
    }

    public int getVideo_price() {
        return video_price;
    }

    public int getRegister_price() {
        return register_price;
    }

    public boolean isIs_direct_phone_available() {
        return is_direct_phone_available;
    }

    public boolean isIs_direct_video_available() {
        return is_direct_video_available;
    }

    public ArrayList<DocComment> getComment_list() {
        return comment_list;
    }
}
