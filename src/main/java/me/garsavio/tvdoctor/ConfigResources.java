/*
 * Holds four int constants, 0x7f050000 through 0x7f050003, one per name, each one above the last.
 */
package me.garsavio.tvdoctor;

public final class ConfigResources {
    public static final int service_regular = 0x7f050000;
    public static final int simple_disease = 0x7f050001;
    public static final int simple_drug = 0x7f050002;
    public static final int symptoms = 0x7f050003;
}
