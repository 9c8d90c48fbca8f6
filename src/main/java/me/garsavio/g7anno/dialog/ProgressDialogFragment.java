/*
 * Shows an indeterminate progress dialog whose text and cancel behaviour come from chained
 * setters, which must run before the dialog is created, since onCreateDialog reads both fields.
 */
package me.garsavio.g7anno.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {

    private String mText;

    private DialogInterface.OnCancelListener mOnCancelListener = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(mText);
        dialog.setIndeterminate(true);

        // A listener makes the dialog cancelable; without one, setCancelable(false) keeps the user
        // from cancelling it.
        if (mOnCancelListener != null) {
            setCancelable(true);
            dialog.setOnCancelListener(mOnCancelListener);
        } else {
            setCancelable(false);
        }

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    public ProgressDialogFragment setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.mOnCancelListener = listener;
        return this;
    }

    public ProgressDialogFragment setTitle(String title) {
        // The text becomes the dialog's message; no title is set.
        this.mText = title;
        return this;
    }
}
