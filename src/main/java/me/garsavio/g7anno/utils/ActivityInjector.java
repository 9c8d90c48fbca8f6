package me.garsavio.g7anno.utils;

import android.view.View;

import java.lang.reflect.Method;

import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.OnClickIds;

/**
 * Wires each @OnClickIds / @ClickResponder method of target as the click listener of the views with
 * those ids in source. Ids missing from the current layout are skipped.
 */
public class ActivityInjector {

	public static void p(Object source, final Object target) {
		for (Class<?> c = target.getClass(); c != null && c != Object.class && !c.getName().startsWith("android."); c = c.getSuperclass()) {
			for (final Method method : c.getDeclaredMethods()) {
				OnClickIds onClick = method.getAnnotation(OnClickIds.class);
				ClickResponder responder = method.getAnnotation(ClickResponder.class);
				if (onClick == null && responder == null) {
					continue;
				}
				method.setAccessible(true);
				View.OnClickListener listener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							if (method.getParameterTypes().length == 0) {
								method.invoke(target);
							} else {
								method.invoke(target, v);
							}
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}
				};
				for (int id : onClick != null ? onClick.id() : responder.id()) {
					View view = ViewBinder.findView(source, id);
					if (view != null) {
						view.setOnClickListener(listener);
					}
				}
			}
		}
	}
}
