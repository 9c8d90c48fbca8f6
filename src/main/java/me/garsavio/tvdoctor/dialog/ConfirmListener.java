/*
 * Callback interface pairing an onCancle hook with an onConfirm hook.
 */
package me.garsavio.tvdoctor.dialog;

public interface ConfirmListener {
    public void onCancle();

    public void onConfirm();
}
