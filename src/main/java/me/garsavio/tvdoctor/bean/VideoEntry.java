/*
 * Holds a video's id, URL and picture from keys of the same names, and video_title from key
 * "title".
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class VideoEntry extends JsonModel {
    @JsonField(key = "video_id")
    public String video_id;
    @JsonField(key = "video_url")
    public String video_url;
    @JsonField(key = "video_pic")
    public String video_pic;
    @JsonField(key = "title")
    public String video_title;
}
