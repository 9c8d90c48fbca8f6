/*
 * A titleless, non-cancelable dialog holding a single progress bar that starts at 0 and is
 * advanced through setProgress.
 */
package me.garsavio.tvdoctor.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import me.garsavio.tvdoctor.R;

public class DownloadProgressDialogFragment extends DialogFragment {
    private ProgressBar mProgressBar;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);
        // The back key and outside touches cannot close it, so the owner must dismiss it.
        setCancelable(false);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.dialog_download_progress, container);
        this.mProgressBar = (ProgressBar) mainView.findViewById(R.id.progressbar);
        this.mProgressBar.setProgress(0);
        return mainView;
    }

    /**
     * Works only after onCreateView has bound mProgressBar; the bar's range comes from the layout.
     */
    public void setProgress(int progress) {
        this.mProgressBar.setProgress(progress);
    }
}
