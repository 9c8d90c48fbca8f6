/*
 * Integer codes for who sent a message; PostBatch picks one per batch.
 */
package me.garsavio.model.consult;

public class Sender {
    public static final int USER = 49;
    public static final int DOCTOR = 67;
    public static final int ASSESS = 119;
}
