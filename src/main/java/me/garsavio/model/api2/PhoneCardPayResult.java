/*
 * Reply of a phone-card payment: the success flag and error message, mapped from "success" and
 * "error_msg".
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class PhoneCardPayResult extends JsonModel {
    @JsonField(key = "success")
    public boolean success;
    @JsonField(key = "error_msg")
    public String errorMsg;
}
