/*
 * Single-letter sex codes, m for boy and f for girl.
 */
package me.garsavio.model.api2;

public class Gender {
    public final static String BOY = "m";
    public final static String GIRL = "f";
}
