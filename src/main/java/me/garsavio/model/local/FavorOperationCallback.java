/*
 * Turns the outcome of a favorite modify request into a single onOperationFavorReturn call
 * carrying the entity id. It does not change the local list, which toggleFavor has already
 * updated.
 */
package me.garsavio.model.local;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

/**
 * 将服务端收藏操作的结果通知给监听者。
 */
class FavorOperationCallback implements ApiCallback {
	final FavorManager favorManager;
	final FavorListener listener;
	final String entId;

	FavorOperationCallback(FavorManager favorManager, FavorListener listener, String entId) {
		this.favorManager = favorManager;
		this.listener = listener;
		this.entId = entId;
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, final Exception exception) {
		// A null listener is allowed, and the result is then dropped.
		if (listener != null) {
			listener.onOperationFavorReturn(entId, false);
		}
	}

	@SuppressWarnings("rawtypes")
	public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
		if (listener != null) {
			listener.onOperationFavorReturn(entId, true);
		}
	}

}
