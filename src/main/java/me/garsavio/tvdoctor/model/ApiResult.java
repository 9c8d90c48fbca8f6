/*
 * Generic server reply carrying an error code, an error message and a user id.
 */
package me.garsavio.tvdoctor.model;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ApiResult extends JsonModel {
    @JsonField(key = "error")
    private int success;

    @JsonField(key = "error_msg")
    public String msg;

    @JsonField(key = "user_id")
    public String userId;

    /**
     * The field holds the "error" key, so a value of 0 means success and any other code means
     * failure.
     */
    public boolean isSuccess() {
        return success == 0;
    }
}
