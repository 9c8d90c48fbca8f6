package me.garsavio.tvdoctor.model.info;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * A message of /tvdoctor/msg_list; isViewed is kept on the device, not sent by the server.
 */
public class Message2 extends JsonModel {
    @JsonField(key = "id")
    public String id;

    @JsonField(key = "title")
    public String title;

    @JsonField(key = "content")
    public String content;

    public boolean isViewed;
}
