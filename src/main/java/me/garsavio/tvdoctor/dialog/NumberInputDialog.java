/*
 * Presents a title-less numeric keypad that builds up a string of at most 11 digits in a buffer
 * and shows it in the content view. Each key click reaches onCLickActtion through ButterKnife,
 * which maps the key's id to a digit or to the codes "-1" or "-2" and passes it to input. On
 * confirm, the buffer text goes to the listener registered with setListener and the dialog
 * dismisses itself. Views are bound in onCreateView and unbound in onDestroyView.
 */
package me.garsavio.tvdoctor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.garsavio.tvdoctor.R;

public class NumberInputDialog extends DialogFragment {
    @Bind(R.id.number_content) TextView numberContent;
    @Bind(R.id.number_desc) TextView numberDesc;

    @Bind(R.id.no_01) TextView no_01;
    @Bind(R.id.no_02) TextView no_02;
    @Bind(R.id.no_03) TextView no_03;
    @Bind(R.id.no_04) TextView no_04;
    @Bind(R.id.no_05) TextView no_05;
    @Bind(R.id.no_06) TextView no_06;
    @Bind(R.id.no_07) TextView no_07;
    @Bind(R.id.no_08) TextView no_08;
    @Bind(R.id.no_09) TextView no_09;
    @Bind(R.id.no_del) TextView no_del;
    @Bind(R.id.no_00) TextView no_00;
    @Bind(R.id.no_confirm) TextView no_confirm;

    /**
     * The buffer is never cleared in this class, so its contents last for the life of the dialog
     * instance.
     */
    public final StringBuffer buffer = new StringBuffer() ;
    private InputFinishListener listener;

    private void initTypeface() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_number_keyboard, container);
        // Binding fills the @Bind fields and routes every key click to onCLickActtion; the fields
        // stay null until this runs.
        ButterKnife.bind(this, view);
        initTypeface();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies before the dialog window is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);

    }

    @OnClick({R.id.no_01, R.id.no_02, R.id.no_03, R.id.no_04, R.id.no_05,
                R.id.no_06, R.id.no_07, R.id.no_08, R.id.no_09,
                R.id.no_del, R.id.no_00, R.id.no_confirm})
    public void onCLickActtion(View view){
        // Each digit key maps to its own character, while delete and confirm map to the control
        // codes that input checks before appending.
        switch (view.getId()) {
            case R.id.no_01:
                input("1");
                break;
            case R.id.no_02:
                input("2");
                break;
            case R.id.no_03:
                input("3");
                break;
            case R.id.no_04:
                input("4");
                break;
            case R.id.no_05:
                input("5");
                break;
            case R.id.no_06:
                input("6");
                break;
            case R.id.no_07:
                input("7");
                break;
            case R.id.no_08:
                input("8");
                break;
            case R.id.no_09:
                input("9");
                break;
            case R.id.no_del:
                input("-1");
                break;
            case R.id.no_00:
                input("0");
                break;
            case R.id.no_confirm:
                input("-2");
                break;
        }
    }


    // "-2" confirms the input, "-1" deletes the last digit, anything else is appended (max 11 digits)
    private void input(String inputStr) {
        if ("-2".equals(inputStr)) {
            // With no listener set, the typed number is discarded, but the dialog still closes.
            if (listener != null) {
                listener.onInputFinish(buffer.toString());
            }
            dismiss();
        }else if ("-1".equals(inputStr)) {
            // On an empty buffer the length is 0 and 0 - 1 is negative, so delete does nothing.
            if (buffer.length() -1 >= 0) {
                buffer.deleteCharAt(buffer.length() -1);
                numberContent.setText(buffer.toString());
            }
        }else {
            // Once 11 characters are stored, more digits are ignored; for example, after
            // 12345678901 a twelfth key press leaves the text unchanged.
            if (buffer.length() < 11) {
                buffer.append(inputStr);
                numberContent.setText(buffer.toString());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once unbound, the view fields such as numberContent are null again.
        ButterKnife.unbind(this);
    }

    /**
     * The listener is read when confirm is pressed, so it must be set before then to receive the
     * text.
     */
    public void setListener(InputFinishListener listener) {
        this.listener = listener;
    }
}
