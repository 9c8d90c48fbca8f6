/*
 * Adapter over RequestCallback: start, progress and cancel callbacks do nothing, and a returned
 * response is routed to success or failure.
 */
package me.garsavio.g7anno.network.http.a;

public abstract class SimpleRequestListener implements RequestCallback {
    @Override
    public void onRequestCancelled(HttpResponse2 result) {

    }

    public abstract void onRequestFailed(int httpCode, Exception e);

    @Override
    public void onRequestProgress(Integer... progresses) {

    }

    @Override
    public void onRequestReturn(HttpResponse2 result) {
        // isStatusOK needs a success flag plus a 200–299 code, so a 404 reply still goes to
        // onRequestFailed.
        if (result.isStatusOK()) {
            onRequestSucceeded(result.getData());
        } else {
            onRequestFailed(result.getHttpCode(), result.getException());
        }
    }

    @Override
    public void onRequestStart() {

    }

    public abstract void onRequestSucceeded(Object data);


}
