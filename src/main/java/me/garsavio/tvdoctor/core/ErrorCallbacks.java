/*
 * Gives callers outside this package the package-private toast-on-failure listener, as a new
 * instance on each call.
 */
package me.garsavio.tvdoctor.core;

import android.content.Context;

import me.garsavio.g7anno.network.http.a.SimpleRequestListener;

public class ErrorCallbacks {
	public static SimpleRequestListener defaultListErrorCallback(Context context) {
		return new DefaultErrorCallback(context);
	}
}
