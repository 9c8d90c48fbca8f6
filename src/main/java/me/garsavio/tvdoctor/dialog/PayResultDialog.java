/*
 * Title-less dialog that reports a payment outcome. isPaySuccess must set the flag before the view
 * is created. onCreateView then shows either a "paid, please wait for the call" text or an
 * "unpaid, please pay" text.
 */
package me.garsavio.tvdoctor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;

public class PayResultDialog extends DialogFragment {

    private TextView result_text;

    public boolean result;

    public PayResultDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_payresult, container);

        result_text = (TextView) view.findViewById(R.id.result_text);

        if (result) {
            result_text.setText("已支付，请耐心等待回电");
        } else {
            result_text.setText("未支付，请付款");
        }

        return view;

    }

    /**
     * Stores the flag read by onCreateView; it returns nothing.
     */
    public void isPaySuccess(boolean result) {
        this.result = result;
    }

}
