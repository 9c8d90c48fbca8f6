package me.garsavio.g7anno.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Values in the default SharedPreferences, typed by the default (get) or the value (set). Doubles
 * are stored as their long bits.
 */
public class PreferenceUtils {

	@SuppressWarnings("unchecked")
	public static <T> T get(Context context, String key, T def) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		if (!sp.contains(key)) {
			return def;
		}
		Object value;
		if (def instanceof Integer) {
			value = sp.getInt(key, (Integer) def);
		} else if (def instanceof Boolean) {
			value = sp.getBoolean(key, (Boolean) def);
		} else if (def instanceof Long) {
			value = sp.getLong(key, (Long) def);
		} else if (def instanceof Float) {
			value = sp.getFloat(key, (Float) def);
		} else if (def instanceof Double) {
			value = Double.longBitsToDouble(sp.getLong(key, Double.doubleToLongBits((Double) def)));
		} else {
			value = sp.getString(key, (String) def);
		}
		return (T) value;
	}

	/** keyValues: key, value, key, value... applied in one edit. */
	public static void set(Context context, Object... keyValues) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			String key = String.valueOf(keyValues[i]);
			Object value = keyValues[i + 1];
			if (value instanceof Integer) {
				editor.putInt(key, (Integer) value);
			} else if (value instanceof Boolean) {
				editor.putBoolean(key, (Boolean) value);
			} else if (value instanceof Long) {
				editor.putLong(key, (Long) value);
			} else if (value instanceof Float) {
				editor.putFloat(key, (Float) value);
			} else if (value instanceof Double) {
				editor.putLong(key, Double.doubleToLongBits((Double) value));
			} else {
				editor.putString(key, value == null ? null : value.toString());
			}
		}
		editor.apply();
	}
}
