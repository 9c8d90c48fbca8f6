/*
 * Carries a message's id, title and text as public fields, each tagged with the JSON key it pairs
 * with.
 */
package me.garsavio.model.health.push;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * 消息的数据项
 * 
 * 
 */
public class MessageInfo extends JsonModel {

    @JsonField(key = "id")
    public String id;

    @JsonField(key = "title")
    public String title;

    @JsonField(key = "msg")
    public String msg;
}
