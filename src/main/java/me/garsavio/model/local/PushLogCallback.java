/*
 * Failure callback for one push-stat request. It keeps the original arguments and the attempt
 * count. On failure, while failedTimes is below MAX_FAILED_TIMES, it posts a PushLogRetry on the
 * manager's Handler after 500 ms. Success is ignored.
 */
package me.garsavio.model.local;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class PushLogCallback implements ApiCallback{
	final PushLogManager manager;
	final int failedTimes;
	final Context context;
	final String pushType;
	final String pushSource;
	final String extraInfo;

	PushLogCallback(final PushLogManager manager, final int failedTimes, final Context context, final String pushType, final String pushSource, final String extraInfo) {
		this.manager = manager;
		this.failedTimes = failedTimes;
		this.context = context;
		this.pushType = pushType;
		this.pushSource = pushSource;
		this.extraInfo = extraInfo;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest req, OperationResult result) {

	}

	@Override
	public void operationExecutedFailed(ApiRequest req, Exception exception) {
		// Attempts are numbered from 0 and each retry adds 1. With a limit of 3, failures of
		// attempts 0, 1 and 2 retry and a failure of attempt 3 does not, so at most four sends.
		if(failedTimes < PushLogManager.MAX_FAILED_TIMES){
			manager.getHandler(context).postDelayed(new PushLogRetry(this), 500);
		}
	}
}
