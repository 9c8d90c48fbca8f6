package me.garsavio.g7anno.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Field;

import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.annotation.ViewId;

/**
 * Fills the @ViewId / @ViewBinding fields of target (its whole class hierarchy) with the views
 * found in source, an Activity, a Dialog or an inflated View.
 */
public class ViewBinder {

	public static void bindView(Object source, Object target) {
		for (Class<?> c = target.getClass(); c != null && c != Object.class && !c.getName().startsWith("android."); c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				ViewId viewId = field.getAnnotation(ViewId.class);
				ViewBinding binding = field.getAnnotation(ViewBinding.class);
				if (viewId == null && binding == null) {
					continue;
				}
				View view = findView(source, viewId != null ? viewId.id() : binding.id());
				if (view == null) {
					continue;
				}
				try {
					field.setAccessible(true);
					field.set(target, view);
				} catch (Exception e) {
					Logger.debug(e);
				}
			}
		}
	}

	static View findView(Object source, int id) {
		if (source instanceof Activity) {
			return ((Activity) source).findViewById(id);
		}
		if (source instanceof View) {
			return ((View) source).findViewById(id);
		}
		if (source instanceof Dialog) {
			return ((Dialog) source).findViewById(id);
		}
		return null;
	}
}
