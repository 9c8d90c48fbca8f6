package me.garsavio.g7anno.utils;

import android.os.Bundle;

import java.lang.reflect.Field;

import me.garsavio.g7anno.annotation.Extra;
import me.garsavio.g7anno.annotation.InjectExtra;
import me.garsavio.g7anno.annotation.IntentArg;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.IntentExtra;

/**
 * Fills the fields of target marked with @IntentArgs (or IntentArg, IntentExtra, InjectExtra, Extra)
 * from the bundle. A field is set only when its key is present, so initializers act as defaults.
 */
public class ArgumentParser {

	public static void parseIntent(Object target, Bundle extras) {
		if (extras == null) {
			return;
		}
		for (Class<?> c = target.getClass(); c != null && c != Object.class && !c.getName().startsWith("android."); c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				String key = keyOf(field);
				if (key == null || !extras.containsKey(key)) {
					continue;
				}
				try {
					field.setAccessible(true);
					field.set(target, extras.get(key));
				} catch (Exception e) {
					Logger.debug(e);
				}
			}
		}
	}

	private static String keyOf(Field field) {
		IntentArgs intentArgs = field.getAnnotation(IntentArgs.class);
		if (intentArgs != null) {
			return intentArgs.key();
		}
		IntentArg intentArg = field.getAnnotation(IntentArg.class);
		if (intentArg != null) {
			return intentArg.key();
		}
		IntentExtra intentExtra = field.getAnnotation(IntentExtra.class);
		if (intentExtra != null) {
			return intentExtra.key();
		}
		InjectExtra injectExtra = field.getAnnotation(InjectExtra.class);
		if (injectExtra != null) {
			return injectExtra.key();
		}
		Extra extra = field.getAnnotation(Extra.class);
		return extra != null ? extra.key() : null;
	}
}
