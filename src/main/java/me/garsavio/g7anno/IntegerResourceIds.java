/*
 * Holds a single int constant, copied into referencing code at compile time.
 */
package me.garsavio.g7anno;

public final class IntegerResourceIds {

    public static final int abc_max_action_buttons = 2131427328;
}
