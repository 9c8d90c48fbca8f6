/*
 * Single-method interface declaring a no-argument onDismiss hook, separate from
 * DialogDismissListener.
 */
package me.garsavio.tvdoctor.dialog;

public interface DismissCallback {
    public void onDismiss();
}
