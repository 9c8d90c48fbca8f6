/*
 * String codes for three task kinds. Each value is spelled the same as its constant's name.
 */
package me.garsavio.model.consult;

public class TaskType {
  public static final String INSTALL_APP = "INSTALL_APP";
  public static final String SUBSCRIBE_HEALTH_PROGRAM = "SUBSCRIBE_HEALTH_PROGRAM";
  public static final String INVITE_VIP = "INVITE_VIP";
}
