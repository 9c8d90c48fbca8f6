/*
 * Holds a response's success flag and msg text from JSON, and implements Serializable so instances
 * can be serialized.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.io.Serializable;

public class BaseResult extends JsonModel implements Serializable {
    @JsonField(key = "success")
    public boolean success;
    @JsonField(key = "msg")
    public String msg;
}
