/*
 * Asks for a mobile number, validates it, saves it in the activity's preferences for the next
 * prefill, and then starts an order request chosen by the static UrlStatInfo.Vendor value. The
 * caller supplies the context and order details (doc id, time, cost, duration, description,
 * immediacy flag) through setters before the user confirms. For a xiaomi vendor it sends
 * OrderQaRequest, for tmall CreateAliOrderRequest, and for any other vendor nothing; each response
 * goes to a callback object built with this fragment. doPayTask hands a pay URL and order number
 * to YunPayTask with an alipay provider option.
 */
package me.garsavio.tvdoctor.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.aliyun.pay.client.PayClient;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.PaymentOrder;
import me.garsavio.tvdoctor.bean.OrderResult;
import me.garsavio.tvdoctor.core.UrlStatInfo;
import me.garsavio.tvdoctor.request.CreateAliOrderRequest;
import me.garsavio.tvdoctor.request.OrderQaRequest;
import me.garsavio.tvdoctor.util.UserSession;

public class NumberBindDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String SP_KEY = "number";
    public static String order_no = null;

    /**
     * Used for the toasts and for both requests, so setContext must be called before the user can
     * confirm.
     */
    Context context;
    private EditText editText;
    private String orderDest;
    private String time;
    private String doc_id;
    private String cost;
    private SharedPreferences sp;
    private int duration = -1;
    private boolean ifNow = false;
    String extra_test_data;

    public NumberBindDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_numbind, container);
        // getPreferences is scoped to the hosting activity's class, so the saved number is only
        // prefilled when the dialog opens from that same activity.
        sp = getActivity().getPreferences(Context.MODE_PRIVATE);
        editText = (EditText) root.findViewById(R.id.dialog_alert_number_input);
        if (sp != null) {
            editText.setText(sp.getString(SP_KEY, ""));
        }
        final ImageView left = (ImageView) root.findViewById(R.id.dialog_alert_textview_left);
        final ImageView right = (ImageView) root.findViewById(R.id.dialog_alert_textview_right);

        left.setOnClickListener(this);
        right.setOnClickListener(this);
        left.requestFocus();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Accepts exactly 11 digits whose first digit is 1 and second is 3, 5 or 8. For example, a
     * number starting 15 followed by nine digits passes, while one starting 14 fails; null or
     * empty gives false.
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles))
            return false;
        // 11 digits starting with 13, 15 or 18
        String telRegex = "[1][358]\\d{9}";
        return mobiles.matches(telRegex);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show(FragmentManager fragmentManager, final String tag) {
        // Exceptions from showing, such as after the host's state has been saved, are printed and
        // swallowed instead of crashing.
        try {
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Any click that is not on the right button counts as confirm; only the left and right
        // buttons get this listener.
        if (v.getId() == R.id.dialog_alert_textview_right) {
            dismiss();
        } else {
            String number = editText.getText().toString();
            if (!isMobileNO(number)) {
                Toast.makeText(context, "手机号格式不正确，请重新输入", Toast.LENGTH_SHORT).show();
            } else {
                if (sp != null) {
                    sp.edit().putString(SP_KEY, number).apply();
                }

                // The dialog closes before the request is sent, but editText stays referenced, so
                // the request methods can still read the typed number.
                dismiss();
                Toast.makeText(context, "请稍等...", Toast.LENGTH_SHORT).show();
                // getInstance is called before each read of the static Vendor field.
                UrlStatInfo.getInstance(getActivity());
                if ("xiaomi".equals(UrlStatInfo.Vendor)) {
                    doXiaomiSignRequest();
                    dismiss();
                } else {
                    UrlStatInfo.getInstance(getActivity());
                    if ("tmall".equals(UrlStatInfo.Vendor)) {
                        doAliSignRequest();
                    }
                }
            }
        }
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIfNow(boolean ifNow) {
        this.ifNow = ifNow;
    }

    public void setOrderDesc(String orderDest) {
        this.orderDest = orderDest;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void doAliSignRequest() {
        // Builds the order from the stored fields, the typed number and the signed-in user's id;
        // the response is parsed as PaymentOrder and passed to OrderInfoCallback.
        CreateAliOrderRequest request = new CreateAliOrderRequest("", PaymentOrder.class, HttpMethod.GET, new OrderInfoCallback(this), doc_id, time, editText.getText().toString(), ifNow, UserSession.getUser(context).getId(), duration);
        OperationRunner runner = new OperationRunner(context);
        runner.sendOperation(request);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void doXiaomiSignRequest() {
        // Same pattern as the tmall path, but it includes cost and parses the response as
        // OrderResult for XiaomiPayCallback.
        OrderQaRequest request = new OrderQaRequest("", OrderResult.class, HttpMethod.GET, new XiaomiPayCallback(this), doc_id, time, cost, editText.getText().toString(), UserSession.getUser(context).getId(), duration, ifNow);
        OperationRunner runner = new OperationRunner(context);
        runner.sendOperation(request);
    }

    public void doPayTask(String url, String order_no) {
        PayClient payClient = new PayClient();
        Bundle options = new Bundle();
        options.putString("provider", "alipay");
        Log.i("tvdebug", "doPayTask-->" + url);
        Log.i("tvdebug", "doPayTask-->" + order_no);
        new YunPayTask(this, payClient, url, order_no, options).execute();

    }

    public void setExtra(String bededuid) {
        this.extra_test_data = bededuid;
    }
}
