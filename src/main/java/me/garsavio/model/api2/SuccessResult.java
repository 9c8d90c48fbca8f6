/*
 * Holds one success flag read from a reply; it stays false until a parser sets it.
 */
package me.garsavio.model.api2;

public class SuccessResult {
    public boolean success;
}
