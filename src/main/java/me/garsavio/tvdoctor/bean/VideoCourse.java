/*
 * Holds one video course from JSON, under field names that differ from most of their keys.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class VideoCourse extends JsonModel {
    @JsonField(key = "name")
    public String name;
    /**
     * Mappings: clinic from teacher_type, video_url from content, desc from reason, head_image
     * from teacher_icon, title from teacher_title, and bg_image from img.
     */
    @JsonField(key = "teacher_type")
    public String clinic;
    @JsonField(key = "symptom")
    public String symptom;
    @JsonField(key = "content")
    public String video_url;
    @JsonField(key = "reason")
    public String desc;
    @JsonField(key = "teacher_icon")
    public String head_image;
    @JsonField(key = "teacher_title")
    public String title;
    @JsonField(key = "img")
    public String bg_image;
    @JsonField(key = "video_description")
    public String video_description;
}
