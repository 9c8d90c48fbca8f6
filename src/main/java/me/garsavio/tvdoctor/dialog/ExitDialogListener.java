/*
 * Callback interface with three no-argument hooks: onExit, onAskDoc and onDismiss.
 */
package me.garsavio.tvdoctor.dialog;

public interface ExitDialogListener {
    public void onExit();

    public void onAskDoc();

    public void onDismiss();
}
