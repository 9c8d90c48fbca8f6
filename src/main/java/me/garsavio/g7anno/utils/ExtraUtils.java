package me.garsavio.g7anno.utils;

import android.app.Activity;
import android.os.Bundle;

public class ExtraUtils {

	/** The activity's intent extra under key, or def when absent. */
	@SuppressWarnings("unchecked")
	public static <T> T get(Activity activity, String key, T def) {
		Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
		if (extras == null || !extras.containsKey(key)) {
			return def;
		}
		return (T) extras.get(key);
	}
}
