/*
 * Request listener that shows a long "load failed" toast on any failure and does nothing on
 * success; its Context is used only to build that toast.
 */
package me.garsavio.tvdoctor.core;

import android.content.Context;
import android.widget.Toast;

import me.garsavio.g7anno.network.http.a.SimpleRequestListener;
import me.garsavio.tvdoctor.R;

final class DefaultErrorCallback extends SimpleRequestListener {
	final Context mContext;
	DefaultErrorCallback(Context context) {
		mContext = context;
	}
	
	@Override
	public void onRequestFailed(int i, Exception e) {
		Toast.makeText(mContext, R.string.load_failed, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onRequestSucceeded(Object result) {
		
	}
	
}
