/*
 * JSON model of a video with its id, message text, preview image url and video url; unlike the
 * other models, the id is kept as a string.
 */
package me.garsavio.tvdoctor.clinic;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class VideoInfo extends JsonModel {
    @JsonField(key = "id")
    public String id;

    @JsonField(key = "msg")
    public String msg;

    @JsonField(key = "video_img_url")
    public String mImageUrl;

    @JsonField(key = "video_url")
    public String videoUrl;
}
