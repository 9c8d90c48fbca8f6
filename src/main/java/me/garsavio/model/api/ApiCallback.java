/*
 * Receives an ApiRequest's outcome: the failure exception, or the parsed result on success.
 */
package me.garsavio.model.api;

public abstract interface ApiCallback {

    public abstract void operationExecutedFailed(ApiRequest request, Exception ex);

    public abstract void operationExecutedSuccess(ApiRequest request, OperationResult result);
}
