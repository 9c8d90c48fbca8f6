/*
 * Wraps one DoctorDetail, a list of VideoEntry items read from key "may_like", and a success flag.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.util.ArrayList;

public class DoctorDetailResult extends JsonModel {
    @JsonField(key = "detail")
    public DoctorDetail detail;

    @JsonField(key = "may_like")
    public ArrayList<VideoEntry> list;

    @JsonField(key = "success")
    public boolean success;
}
