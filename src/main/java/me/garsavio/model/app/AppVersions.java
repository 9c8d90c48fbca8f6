/*
 * Builds the app's version strings from fixed numbers. API and app each have their own three-part
 * version and share one build number. Each can be formatted as a long "Build" string or a short
 * dotted triple, and the long app form can also carry the vendor from AppConfig.
 */
package me.garsavio.model.app;

/** Utility to manage App versions. */
public class AppVersions {
	public static final String APPID = "SymptomChecker";

	public static final int API_MAJOR_VERSION = 5;
	public static final int API_MINOR_VERSION = 4;
	public static final int API_MINI_VERSION = 0;

	private static final int APP_MAJOR_VERSION = 5;
	private static final int APP_MINOR_VERSION = 0;
	private static final int APP_MINI_VERSION = 0;

	public static final int BUILD_NUMBER = 140818;

	/**
	 * With the values above this yields "Build 5.4.0.140818"; the app form below gives "Build
	 * 5.0.0.140818".
	 */
	public static String getApiVersion() {
		return String.format("Build %d.%d.%d.%d",
				API_MAJOR_VERSION, API_MINOR_VERSION, API_MINI_VERSION, BUILD_NUMBER);
	}

	public static String getAppVersion() {
		return String.format("Build %d.%d.%d.%d",
				APP_MAJOR_VERSION, APP_MINOR_VERSION, APP_MINI_VERSION, BUILD_NUMBER);
	}

	public static String getVendoredAppVersion() {
		return getAppVersion() + " " + AppConfig.Vendor;
	}

	/**
	 * Yields "5.0.0". PrefKeys appends this to one key, so changing the app triple also changes
	 * that key's text.
	 */
	public static String getShortAppVersion() {
		return String.format("%d.%d.%d",
				APP_MAJOR_VERSION, APP_MINOR_VERSION, APP_MINI_VERSION);
	}

	public static String getShortApiVersion() {
		return String.format("%d.%d.%d",
				API_MAJOR_VERSION, API_MINOR_VERSION, API_MINI_VERSION);
	}
}
