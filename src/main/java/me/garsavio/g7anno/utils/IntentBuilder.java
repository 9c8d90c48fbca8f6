package me.garsavio.g7anno.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds intents with extras given as key/value pairs.
 */
public class IntentBuilder {

	public static Intent buildIntent(Context context, Class<?> clazz, Object... extras) {
		return putExtras(new Intent(context, clazz), extras);
	}

	public static Intent buildIntent(Context context, String action, Object... extras) {
		return putExtras(new Intent(action), extras);
	}

	private static Intent putExtras(Intent intent, Object... extras) {
		for (int i = 0; extras != null && i + 1 < extras.length; i += 2) {
			String key = String.valueOf(extras[i]);
			Object value = extras[i + 1];
			if (value instanceof Parcelable) {
				intent.putExtra(key, (Parcelable) value);
			} else if (value instanceof Serializable || value == null) {
				intent.putExtra(key, (Serializable) value);
			} else {
				intent.putExtra(key, String.valueOf(value));
			}
		}
		return intent;
	}
}
