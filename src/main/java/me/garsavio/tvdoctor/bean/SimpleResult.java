/*
 * Holds a success flag and msg from JSON in private fields, readable only through getSuccess and
 * getMsg; unlike BaseResult it is not Serializable.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class SimpleResult extends JsonModel {
    @JsonField(key = "success")
    private boolean success;
    @JsonField(key = "msg")
    private String msg;

    public SimpleResult() {
    }

    public String getMsg() {
        return msg;
    }

    public boolean getSuccess() {
        return success;
    }
}
