package me.garsavio.model;

/**
 * Generated drawable resource ids.
 */
public final class AppResources {

    public static final int clinic_00_icon=0x7f020040;

    public static final int clinic_01_icon=0x7f020041;

    public static final int clinic_02_icon=0x7f020042;

    public static final int clinic_03_icon=0x7f020043;

    public static final int clinic_04_icon=0x7f020044;

    public static final int clinic_05_icon=0x7f020045;

    public static final int clinic_06_icon=0x7f020046;

    public static final int clinic_07_icon=0x7f020047;

    public static final int clinic_08_icon=0x7f020048;

    public static final int clinic_09_icon=0x7f020049;

    public static final int clinic_10_icon=0x7f02004a;

    public static final int clinic_11_icon=0x7f02004b;

    public static final int clinic_12_icon=0x7f02004c;

    public static final int clinic_13_icon=0x7f02004d;

    public static final int clinic_14_icon=0x7f02004e;

    public static final int clinic_15_icon=0x7f02004f;

    public static final int clinic_16_icon=0x7f020050;

    public static final int clinic_17_icon=0x7f020051;

    public static final int clinic_18_icon=0x7f020052;

    public static final int clinic_19_icon=0x7f020053;

    public static final int notification=0x7f0200e0;
}
