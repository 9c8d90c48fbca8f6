package me.garsavio.g7anno.utils;

import android.util.Log;

public class Logger {
	private static final String TAG = "G7";

	public static void debug(Object message) {
		if (message instanceof Throwable) {
			Log.d(TAG, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
		} else {
			Log.d(TAG, String.valueOf(message));
		}
	}
}
