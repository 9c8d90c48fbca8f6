/*
 * Builds a reusable message dialog with an optional title and up to two text buttons, configured
 * through chained setters before show. onCreateView hides the title with its divider, the message,
 * and either button whenever its text is empty, so callers choose the layout by which setters they
 * call. A click on a button dismisses the dialog first and then reports to one
 * DialogInterface.OnClickListener. The which argument is 0 for the right button and 1 for anything
 * else. show swallows exceptions and records the failure in a flag read through hasLostShow, which
 * dismiss clears.
 */
package me.garsavio.tvdoctor.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;

public class AlertDialogFragment extends DialogFragment implements View.OnClickListener {

    private String mLeftButtonText;
    private String mMessage;
    private String mRightButtonText;
    private String mTitle;
    private DialogInterface.OnClickListener onButtonClickListener;

    /**
     * True only after the most recent show threw; a successful show or a dismiss clears it.
     */
    private boolean mHasLostShow = false;

    /**
     * Attached to the right button only; the left button gets no focus listener.
     */
    private View.OnFocusChangeListener mButtonFocusChangerListener = new ZoomFocusListener(this);

    public void dismiss() {
        super.dismiss();
        mHasLostShow = false;
    }

    public boolean hasLostShow() {
        return mHasLostShow;
    }

    /**
     * Only the right button's id is tested, so the left button, and any other view routed here,
     * reports which = 1.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_alert_textview_right) {
            dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(getDialog(), 0);
            }
        } else {
            dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(getDialog(), 1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.dialog_alert, container);
        View topDivider = mainView.findViewById(R.id.dialog_alert_v_title_divider);
        TextView titleView = (TextView) mainView.findViewById(R.id.dialog_alert_textview_title);
        // Title and divider are hidden together so that an untitled dialog shows no stray line.
        if (!TextUtils.isEmpty(mTitle)) {
            titleView.setText(mTitle);
        } else {
            titleView.setVisibility(View.GONE);
            topDivider.setVisibility(View.GONE);
        }
        TextView contentView = (TextView) mainView.findViewById(R.id.dialog_alert_textview_content);
        if (!TextUtils.isEmpty(mMessage)) {
            contentView.setText(mMessage);
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
        TextView leftButton = (TextView) mainView.findViewById(R.id.dialog_alert_textview_left);
        if (!TextUtils.isEmpty(mLeftButtonText)) {
            leftButton.setText(mLeftButtonText);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setOnClickListener(this);
        } else {
            leftButton.setVisibility(View.GONE);
        }
        TextView rightButton = (TextView) mainView.findViewById(R.id.dialog_alert_textview_right);
        if (!TextUtils.isEmpty(mRightButtonText)) {
            rightButton.setText(mRightButtonText);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(this);
            rightButton.setOnFocusChangeListener(mButtonFocusChangerListener);
        } else {
            rightButton.setVisibility(View.GONE);
        }
        // After 300 ms, a TextFocusRunnable receives this fragment and the right button, even when
        // that button was hidden for lack of text.
        new Handler().postDelayed(new TextFocusRunnable(this, rightButton), 300);
        return mainView;
    }

    /**
     * Single-button form: the right button gets the text, and the left one stays hidden because
     * its text is null.
     */
    public AlertDialogFragment setButtons(String rightButtonText) {
        return setButtons(rightButtonText, null);
    }

    public AlertDialogFragment setButtons(String rightButtonText, String leftButtonText) {
        mLeftButtonText = leftButtonText;
        mRightButtonText = rightButtonText;
        return this;
    }

    /**
     * Forwards to setCancelable, which governs back-key cancellation as well as outside touches,
     * whatever the parameter name says.
     */
    public AlertDialogFragment setCanCancel(boolean canceledOnTouchOutside) {
        super.setCancelable(canceledOnTouchOutside);
        return this;
    }

    public AlertDialogFragment setMessage(String message) {
        mMessage = message;
        return this;
    }

    public AlertDialogFragment setOnButtonClickListener(DialogInterface.OnClickListener l) {
        onButtonClickListener = l;
        return this;
    }

    public AlertDialogFragment setTitle(String title) {
        mTitle = title;
        return this;
    }

    public void show(FragmentManager fm, String tag) {
        try {
            // Any exception from the framework show is printed and sets the flag instead of
            // propagating, so the caller can check hasLostShow and try again.
            super.show(fm, tag);
            mHasLostShow = false;
        } catch (Exception e) {
            e.printStackTrace();
            mHasLostShow = true;
        }
    }
}
