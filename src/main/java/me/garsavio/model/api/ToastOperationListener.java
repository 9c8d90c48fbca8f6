/*
 * ApiCallback that shows failures as a short toast and ignores success.
 */
package me.garsavio.model.api;

import android.content.Context;
import android.widget.Toast;

import me.garsavio.model.StringRes;

public class ToastOperationListener implements ApiCallback {

	private Context context;

	public ToastOperationListener(Context context) {
		this.context = context;
	}

	public void operationExecutedFailed(ApiRequest request, Exception exception) {

		if (exception == null) {
			// A null exception shows the default network error string; otherwise the toast shows
			// the exception's toString text.
			Toast.makeText(context, context.getString(StringRes.default_network_error), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, exception.toString(), Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Success produces no message, so nothing is shown.
	 */
	public void operationExecutedSuccess(ApiRequest request, OperationResult result) {

	}

}
