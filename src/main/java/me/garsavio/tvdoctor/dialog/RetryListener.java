/*
 * Single-method interface with a no-argument tryAgain hook.
 */
package me.garsavio.tvdoctor.dialog;

public interface RetryListener {
    public void tryAgain();
}
