/*
 * Holds video call data from JSON.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class VideoCallInfo extends JsonModel {
    /**
     * Field names differ from their keys: minutes comes from min_minutes, name from fake_name and
     * token from video_token. minutes and price stay Strings, while balance is an int.
     */
    @JsonField(key = "min_minutes")
    public String minutes;
    @JsonField(key = "fake_name")
    public String name;
    @JsonField(key = "price")
    public String price;
    @JsonField(key = "video_token")
    public String token;
    @JsonField(key = "balance")
    public int balance;
}
