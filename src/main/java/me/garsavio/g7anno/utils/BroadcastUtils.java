package me.garsavio.g7anno.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Pair;

import java.lang.reflect.Method;
import java.util.HashMap;

import me.garsavio.g7anno.annotation.BroadcastAction;

/**
 * Builds one receiver and its filter for the @BroadcastAction methods (Context, Intent) of target;
 * null when it has none.
 */
public class BroadcastUtils {

	public static Pair<BroadcastReceiver, IntentFilter> p(Context context, final Object target) {
		final HashMap<String, Method> handlers = new HashMap<String, Method>();
		IntentFilter filter = new IntentFilter();
		for (Class<?> c = target.getClass(); c != null && c != Object.class && !c.getName().startsWith("android."); c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				BroadcastAction action = method.getAnnotation(BroadcastAction.class);
				if (action != null && !handlers.containsKey(action.action())) {
					method.setAccessible(true);
					handlers.put(action.action(), method);
					filter.addAction(action.action());
				}
			}
		}
		if (handlers.isEmpty()) {
			return null;
		}
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context ctx, Intent intent) {
				Method method = handlers.get(intent.getAction());
				if (method == null) {
					return;
				}
				try {
					method.invoke(target, ctx, intent);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
		return new Pair<BroadcastReceiver, IntentFilter>(receiver, filter);
	}
}
