/*
 * Single-method callback interface with a no-argument onDismiss hook.
 */
package me.garsavio.tvdoctor.dialog;

public interface DialogDismissListener {
    public void onDismiss();
}
