/*
 * Asks the user to confirm a deletion, reusing the alert dialog layout but binding only its two
 * buttons. The left button only dismisses the dialog. The right one sets a static flag on
 * OTTPicDetailActivity, dismisses, and sends a DeleteFamilyPicRequest for the id given to setId.
 * It then finishes the activity held in the application's activity field.
 */
package me.garsavio.tvdoctor.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.TVDoctorApp;
import me.garsavio.tvdoctor.activity.OTTPicDetailActivity;
import me.garsavio.tvdoctor.request.DeleteFamilyPicRequest;

public class DeleteImageConfirmDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Id passed to the delete request; it must be set through setId before the right button is
     * pressed.
     */
    public int id;
    public TextView dialog_alert_textview_left;
    public TextView dialog_alert_textview_right;
    private LayoutInflater mInflater;

    private void doDeleteTask() {
        DeleteFamilyPicRequest deleteTask = new DeleteFamilyPicRequest(getActivity(), this.id, new DeleteImageCallback(this));

        OperationRunner runner = new OperationRunner(getActivity());
        runner.sendOperation(deleteTask);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_alert_textview_left:
                dismiss();
                return;
            case R.id.dialog_alert_textview_right:
                // The static flag is set before the request is even sent, so it records the user's
                // choice; DeleteImageCallback is what receives the request's result.
                OTTPicDetailActivity.ifDelete = true;
                dismiss();
                doDeleteTask();
                // The application's activity is finished and then cleared, so a later confirmation
                // finds null and skips this step.
                TVDoctorApp app = (TVDoctorApp) getActivity().getApplication();
                if (app.activity != null) {
                    app.activity.finish();
                    app.activity = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mContentView = inflater.inflate(R.layout.dialog_alert, container);
        this.mInflater = inflater;
        this.dialog_alert_textview_left = (TextView) mContentView.findViewById(R.id.dialog_alert_textview_left);
        this.dialog_alert_textview_right = (TextView) mContentView.findViewById(R.id.dialog_alert_textview_right);
        // Focus starts on the left button, so an immediate select press cancels rather than
        // deletes.
        this.dialog_alert_textview_left.requestFocus();
        setOnClickListener();
        return mContentView;
    }

    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void onStart() {
        super.onStart();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnClickListener() {
        this.dialog_alert_textview_left.setOnClickListener(this);
        this.dialog_alert_textview_right.setOnClickListener(this);
    }
}
