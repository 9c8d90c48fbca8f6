/*
 * Two public flags record whether the SMS and WeChat parts of a task are finished, read from the
 * "sms" and "weixin" keys.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;

public class TaskFinishStatus extends me.garsavio.g7anno.model.JsonModel {
  @JsonField(key = "sms")
  public boolean isFinishedSMS;
  @JsonField(key = "weixin")
  public boolean isFinishedWX;
}
