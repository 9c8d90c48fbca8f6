/*
 * Integer codes for message send progress: running, success and failed.
 */
package me.garsavio.model.consult;

public class SendState {
    public static final int RUNNING = 49;
    public static final int SUCCESS = 65;
    public static final int FAILED = 119;
}
