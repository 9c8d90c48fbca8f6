/*
 * Integer codes for message content kinds, which Message2 picks from its "type" text while
 * parsing.
 */
package me.garsavio.model.consult;

public class ContentType {

    public static final int TEXT = 49;
    public static final int IMAGE = 67;
    public static final int AUDIO = 119;
    public static final int REQ_ASSESS = 309;
    public static final int PATIENT_META = 310;
}
