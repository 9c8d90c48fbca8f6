/*
 * Enables the ask-now button and lets it take focus only when the server reports success; a false
 * result or a failed request disables it.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.BaseResult;

class AskDocAskNowCallback implements ApiCallback {

	final OTTAskDocDetailActivity activity;

	AskDocAskNowCallback(OTTAskDocDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult mResult) {
		BaseResult data = (BaseResult) mResult.getData();

		// A null result leaves the button in whatever state it already had.
		if (data != null) {
			Log.i("OTTAskDocDetailActivity", "ifSuccess == " + data.success);

			if (data.success) {
				activity.ask_now.setEnabled(true);
				activity.ask_now.setFocusable(true);
			} else {
				activity.ask_now.setFocusable(false);
				activity.ask_now.setEnabled(false);
			}
		}
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
		Log.i("OTTAskDocDetailActivity", "operationExecutedFailed");
		// Failure sets the button exactly as the unsuccessful branch does, so it can be neither
		// focused nor pressed.
		activity.ask_now.setFocusable(false);
		activity.ask_now.setEnabled(false);
	}

}
