/*
 * Collects a phone number, stores it in private preferences and starts a paid consultation order
 * with a doctor. onCreate reads the doctor id, price, timing flag, duration and time from the
 * intent, and fills in the number saved last time. The left button checks the number, saves it,
 * and picks a payment path from AppConfig.Vendor: an Aliyun order through doAliSignRequest, or a
 * ZTE order through getOrderId. doPayTask hands a signed order to PayTask. A payment outcome comes
 * back through onActivityResult under RESULT_CODE, and a success closes the dialog.
 */
package me.garsavio.tvdoctor.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.pay.client.PayClient;
import com.zte.pay.ResultData;

import java.text.SimpleDateFormat;

import me.garsavio.tvdoctor.R;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.ui.CommonUtils;
import me.garsavio.tvdoctor.util.UserSession;

public class NumberBindActivity extends BaseActivity {

    /**
     * onActivityResult reads only results that carry this code and ignores every other code.
     */
    public static final int RESULT_CODE = 10010;
    public static final String TAG = "NumberBindActivity";
    private EditText editText;
    private SharedPreferences sp;
    /**
     * Serves as both the preferences file name and the key of the stored number.
     */
    private static final String SP_KEY = "number";
    public static String order_no = null;
    public static final SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-mm-dd");
    String doc_id;

    private String cost;
    /**
     * Picks the URL in doAliSignRequest. True sends a fixed duration of 15 and no inquiry time.
     * False sends the time and duration extras.
     */
    private boolean ifNow = false;
    /**
     * Holds -1 only until onCreate runs. There a missing extra gives 15.
     */
    private int duration = -1;
    private String time;

    /**
     * Requests a ZTE order for the typed number and lets GenOrderCallback handle the reply. Unlike
     * doAliSignRequest, it always sends an empty inquiry time and a duration of 15, whatever the
     * time and duration extras say.
     */
    private void getOrderId() {
        GenOrderCallback genOrderCallback = new GenOrderCallback(this);
        String url = null;
        url = UrlBuilder.getUrl("/tvdoctor/ott/gen_order_qa/?uid=%s&did=%s&inquiry_time=%s&tel_no=%s&duration=%s",
                UserSession.getUser(this).getId(), doc_id, "", editText.getText().toString(), String.valueOf(15));
        doDataRequest(url, "get", null, genOrderCallback);
    }

    // Asks the server for a signed Aliyun order; the callback starts the payment
    public void doAliSignRequest() {
        String url = null;
        AliSignCallback aliSignCallback = new AliSignCallback(this);
        if (ifNow) {
            url = UrlBuilder.getUrl("/tvdoctor/ott/create_aliyun_order/?uid=%s&did=%s&tel_no=%s&duration=15",
                    UserSession.getUser(this).getId(), doc_id, editText.getText().toString());
        } else {
            Log.w("testTime", "time:" + time);
            url = UrlBuilder.getUrl("/tvdoctor/ott/create_aliyun_order/?uid=%s&did=%s&inquiry_time=%s&tel_no=%s&duration=%s",
                    UserSession.getUser(this).getId(), doc_id, time, editText.getText().toString(),
                    String.valueOf(duration));
        }
        doDataRequest(url, "get", null, aliSignCallback);
    }

    /**
     * Puts the order and its signature, plus a bundle that selects provider alipay, into a new
     * PayTask with a fresh PayClient and executes it.
     */
    public void doPayTask(String orderInfo, String signInfo) {
        PayClient client = new PayClient();
        Bundle bundle = new Bundle();
        bundle.putString("provider", "alipay");
        Log.i("tvdev", "doPayTask-->" + orderInfo);
        Log.i("tvdev", "doPayTask-->" + signInfo);
        PayTask payTask = new PayTask(this, client, orderInfo, signInfo, bundle);
        payTask.execute();
    }

    /**
     * Only a result carrying RESULT_CODE is read, and data is used without a null check, so such a
     * result must come with an intent. FAIL shows the returned message and SUCCESS shows a toast
     * and finishes. Any other code, or a missing ResultData extra, does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.w(TAG, "zte_pay,onActivityResult,start:" + resultCode);
        if (RESULT_CODE == resultCode) {
            ResultData result = (ResultData) data.getSerializableExtra("ResultData");
            if (result != null) {
                String strCode = result.getmCode();
                String strMsg = result.getmMsg();
                if ("FAIL".equals(strCode)) {

                    Toast.makeText(this, "支付失败:" + strMsg, Toast.LENGTH_SHORT).show();
                } else if ("SUCCESS".equals(strCode)) {
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_numbind);
        ButterKnife.bind(this);
        // The number saved after the last valid entry is filled back in. When none is stored, the
        // field gets an empty string.
        sp = getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        editText = (EditText) findViewById(R.id.dialog_alert_number_input);
        if (sp != null) {
            editText.setText(sp.getString(SP_KEY, ""));
        }
        doc_id = getIntent().getStringExtra("doc_id");
        cost = getIntent().getStringExtra("value");
        ifNow = getIntent().getBooleanExtra("ifNow", false);
        duration = getIntent().getIntExtra("duration", 15);
        time = getIntent().getStringExtra("times");
        ((ImageView) findViewById(R.id.dialog_alert_textview_left)).requestFocus();
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @OnClick(R.id.dialog_alert_textview_left)
    public void onLeftClick(View v) {
        String phone = editText.getText().toString();
        if (CommonUtils.isMobileNO(phone)) {
            if (sp != null) {
                sp.edit().putString(SP_KEY, phone).apply();
            }
            // The return value is not used. The call is made before Vendor is read.
            AppConfig.getInstance(this);
            // A vendor other than tmall or zte makes no request at all.
            if ("tmall".equals(AppConfig.Vendor)) {
                doAliSignRequest();
            } else if ("zte".equals(AppConfig.Vendor)) {
                Log.w(TAG, "zte_pay_start");
                getOrderId();
            }
        } else {
            Toast.makeText(this, "手机号格式不正确，请重新输入", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.dialog_alert_textview_right)
    public void onRightClick(View v) {
        finish();
    }

}
