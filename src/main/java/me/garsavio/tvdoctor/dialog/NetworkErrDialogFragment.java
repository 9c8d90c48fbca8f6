/*
 * Title-less dialog showing a network error message. setMessage returns the fragment for chaining
 * and must be called before the view is created; a null or empty message keeps the layout's own
 * text.
 */
package me.garsavio.tvdoctor.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;

public class NetworkErrDialogFragment extends DialogFragment implements View.OnClickListener {

    private String mMessage;

    public NetworkErrDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_network, container);

        TextView textView = (TextView) root.findViewById(R.id.dialog_textview_content);
        if (!TextUtils.isEmpty(mMessage)) {
            textView.setText(mMessage);
        }
        return root;
    }

    public NetworkErrDialogFragment setMessage(String msg) {
        mMessage = msg;
        return this;
    }

    /**
     * Closes the dialog on any click delivered to this listener.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
