package me.garsavio.tvdoctor.base;

/**
 * Implemented by whatever should react when the user presses retry after a failed load.
 */
public interface RetryCallback {
    public void onRetryClicked();
}
