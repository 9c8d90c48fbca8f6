package me.garsavio.tvdoctor;

import android.os.Build;

import me.garsavio.model.app.GarsavioApp;

/**
 * Base of the TV application: the vendor read from the manifest and the device model.
 */
public abstract class BaseTvApp extends GarsavioApp {
    public static String vendor;
    public static String MODEL = Build.MODEL;
}
