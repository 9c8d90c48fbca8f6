/*
 * Wraps a caller's callback for favorite list requests. Results go to the caller first. Then, on
 * success, the item list is merged into the local favorites through processRemoteList.
 */
package me.garsavio.model.local;

import java.util.List;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

class RemoteListCallback implements ApiCallback {
	final FavorManager favorManager;
	final ApiCallback callback;

	RemoteListCallback(FavorManager favorManager, ApiCallback callback) {
		this.favorManager = favorManager;
		this.callback = callback;
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, final Exception exception) {
		if (callback != null) {
			callback.operationExecutedFailed(request, exception);
		}
	}

	@SuppressWarnings("rawtypes")
	public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
		if (callback != null) {
			callback.operationExecutedSuccess(request, result);
		}

		// A null result skips the merge, and processRemoteList also ignores a null list.
		if (result != null) {
			List items = (List)result.getData();
			favorManager.processRemoteList(items);
		}
	}

}
