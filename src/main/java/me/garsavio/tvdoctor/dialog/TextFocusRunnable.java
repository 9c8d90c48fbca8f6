/*
 * Requests focus for the given TextView whenever it runs; run does not read the stored
 * AlertDialogFragment.
 */
package me.garsavio.tvdoctor.dialog;

import android.widget.TextView;

class TextFocusRunnable implements Runnable {
    final TextView focusView;
    final AlertDialogFragment dialogFragment;

    TextFocusRunnable(AlertDialogFragment alertDialogFragment, TextView initialFocusView) {
        dialogFragment = alertDialogFragment;
        focusView = initialFocusView;
    }

    @Override
    public void run() {
        focusView.requestFocus();
    }
}
