/*
 * Holds one named int constant whose literal value javac copies into any code that reads it.
 */
package me.garsavio.g7widget;

public final class BoolResources {
    public static final int no_software_vendors = 2131099649;
}
