/*
 * Two-button confirmation dialog: the left button only closes it, while the right button sets the
 * static OTTPicDetailActivity.ifDelete flag and then closes it, so code can read that flag after
 * the dialog is gone. The buttons are looked up and wired only in onCreate, so the public TextView
 * fields stay null until the dialog is first created.
 */
package me.garsavio.tvdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTPicDetailActivity;

public class ConfirmAlertDialog extends Dialog implements android.view.View.OnClickListener {


    public TextView dialog_alert_textview_left, dialog_alert_textview_right;

    private LayoutInflater mInflater;

    public ConfirmAlertDialog(Context context) {
        super(context);
    }

    public ConfirmAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.dialog_alert_textview_left:
            dismiss();
            break;
        case R.id.dialog_alert_textview_right:
            // Confirmation is reported through a shared static flag rather than a callback, and
            // nothing here sets it back to false.
            OTTPicDetailActivity.ifDelete =true;
            dismiss();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert);
        dialog_alert_textview_left = (TextView)findViewById(R.id.dialog_alert_textview_left);
        dialog_alert_textview_right = (TextView)findViewById(R.id.dialog_alert_textview_right);

        // Default focus goes to the left button, so pressing OK straight away dismisses without
        // confirming.
        dialog_alert_textview_left.requestFocus();
        setOnClickListener();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setOnClickListener() {
        dialog_alert_textview_left.setOnClickListener(this);
        dialog_alert_textview_right.setOnClickListener(this);
    }
}
