/*
 * Holds one named int constant, inlined by javac into code that reads it.
 */
package me.garsavio.g7widget;

public final class IntegerResources {
    public static final int abc_max_action_buttons = 2131427328;
}
