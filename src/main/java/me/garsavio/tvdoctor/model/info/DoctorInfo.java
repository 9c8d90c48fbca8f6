package me.garsavio.tvdoctor.model.info;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * A doctor with an introduction video, as the home page shows it.
 */
public class DoctorInfo extends JsonModel {
    @JsonField(key = "name")
    public String name;

    @JsonField(key = "title")
    public String title;

    @JsonField(key = "hospital")
    public String hospital;

    @JsonField(key = "good_at")
    public String goodAt;

    @JsonField(key = "video_url")
    public String videoUrl;

    @JsonField(key = "video_img_url")
    public String videoImageUrl;
}
