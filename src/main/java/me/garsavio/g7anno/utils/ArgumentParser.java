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
		IntentArgs a = field.getAnnotation(IntentArgs.class);
		if (a != null) {
			return a.key();
		}
		IntentArg b = field.getAnnotation(IntentArg.class);
		if (b != null) {
			return b.key();
		}
		IntentExtra d = field.getAnnotation(IntentExtra.class);
		if (d != null) {
			return d.key();
		}
		InjectExtra e = field.getAnnotation(InjectExtra.class);
		if (e != null) {
			return e.key();
		}
		Extra f = field.getAnnotation(Extra.class);
		return f != null ? f.key() : null;
	}
}
