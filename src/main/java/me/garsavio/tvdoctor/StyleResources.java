/*
 * Holds a single int constant, main, with the value 0x7f0e0000.
 */
package me.garsavio.tvdoctor;

public final class StyleResources {
    public static final int main = 0x7f0e0000;
}
