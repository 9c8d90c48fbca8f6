package me.garsavio.tvdoctor.dialog;

/**
 * Receives the digits typed on a NumberInputDialog when the user confirms.
 */
public interface InputFinishListener {
    void onInputFinish(String input);
}
