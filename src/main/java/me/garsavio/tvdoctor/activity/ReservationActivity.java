/*
 * Lets the user book a doctor consultation by picking a time slot and a duration with the remote's
 * left and right keys, then starts payment by a path chosen by vendor. onCreate reads the doctor,
 * service package, available times and service type from the Intent and sets the per-unit price;
 * onStart fills the labels. onKey steps through the times and changes the minute count,
 * recomputing the total shown. reservation checks the phone number when its field is visible and
 * saves it to SharedPreferences for the next visit. It then shows a QR code, starts an Alipay task
 * or requests an order, and onActivityResult reports results that come back with RESULT_CODE.
 */
package me.garsavio.tvdoctor.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zte.pay.ResultData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import me.garsavio.tvdoctor.BaseTvApp;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.dialog.QrcodeDialog;
import me.garsavio.model.health.doctor.ServicePackage;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.ui.CommonUtils;
import me.garsavio.tvdoctor.pay.PayHelper;
import me.garsavio.tvdoctor.util.UserSession;

public class ReservationActivity extends BaseActivity {

    public static final String TAG = "ReservationActivity";
    /**
     * Lowest duration onKey allows when the left key lowers the count.
     */
    public static final int MIN_TIME = 10;
    /**
     * onActivityResult compares this with the result code, not the request code.
     */
    public static final int RESULT_CODE = 10015;

    static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Serves both as the preferences file name and as the key of the saved phone number inside
     * that file.
     */
    private static final String SP_KEY = "number";
    private SharedPreferences sp;

    String doc_id;
    private String doc_name;
    private int price;
    /**
     * Current duration. It is set only in onKey from the timing_selector text, so it stays 0 until
     * a key reaches timecount_selector; the Alipay path passes it on.
     */
    private int count;
    /**
     * Index into reservationTime of the slot shown; onKey keeps it within 0 to size - 1.
     */
    private int current_time_index = 0;
    private ServicePackage clinicService;
    private ArrayList<String> reservationTime;

    @Bind(R.id.doc_value)
    TextView doc_value;
    @Bind(R.id.time_value)
    TextView time_value;
    @Bind(R.id.value_value)
    TextView value_value;
    @Bind(R.id.number_key)
    TextView number_key;
    @Bind(R.id.number_value)
    EditText number_value;
    @Bind(R.id.time_selector)
    TextView time_selector;
    @Bind(R.id.timing_selector)
    TextView timing_selector;
    @Bind(R.id.timecount_selector)
    LinearLayout timecount_selector;

    /**
     * Builds the payment page address from the pay base URL, the user id, the time and duration as
     * shown on screen, and the doctor id. Every space becomes %20, so a time text of "10 30" is
     * sent as "10%2030".
     */
    private String buildQrCodeUrl() {
        String str = "%s/tvdoctor/ott/pay/?uid=%s&inquiry_time=%s&did=%s&duration=%s";
        return String.format(str, UrlBuilder.getPayUrl(this), UserSession.getUser(this).getId(), time_selector.getText().toString(), doc_id, timing_selector.getText().toString()).replace(" ", "%20");
    }

    /**
     * Sends a GET order request with the same values plus the phone number, and
     * OrderResponseListener handles the reply. Unlike the other payment paths, this one leaves the
     * screen open.
     */
    private void getOrderId() {
        Log.w(TAG, "reservation_zte_pay_start");
        OrderResponseListener orderResponseListener = new OrderResponseListener(this);
        doDataRequest(UrlBuilder.getUrl("/tvdoctor/ott/gen_order_qa/?uid=%s&did=%s&inquiry_time=%s&tel_no=%s&duration=%s",
                UserSession.getUser(this).getId(),
                doc_id,
                time_selector.getText().toString(),
                number_value.getText().toString(),
                timing_selector.getText().toString()), "get", null, orderResponseListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.w(TAG, "zte_pay,onActivityResult,start:" + resultCode);
        Log.w(TAG, "zte_pay,onActivityResult,start:" + requestCode);
        // Other result codes are only logged. A missing ResultData extra is ignored, and codes
        // other than FAIL and SUCCESS show nothing.
        if (RESULT_CODE == resultCode) {
            ResultData r = (ResultData) data.getSerializableExtra("ResultData");
            if (null != r) {
                String code = r.getmCode();
                String msg = r.getmMsg();
                Log.w(TAG, "zte_pay,onActivityResult,code:" + code);
                Log.w(TAG, "zte_pay,onActivityResult,msg:" + msg);
                if ("FAIL".equals(code)) {
                    Toast.makeText(this, "支付失败:" + msg, Toast.LENGTH_SHORT).show();
                } else if ("SUCCESS".equals(code)) {
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation);
        ButterKnife.bind(this);
        time_selector.setOnKeyListener(this);
        timecount_selector.setOnKeyListener(this);
        doc_id = this.getIntent().getStringExtra("doc_id");
        doc_name = this.getIntent().getStringExtra("doctor_name");
        clinicService = (ServicePackage) this.getIntent().getSerializableExtra("price_bean");
        reservationTime = this.getIntent().getStringArrayListExtra("times");
        String serviceName = this.getIntent().getStringExtra("tel_or_video");
        // Defaults to 30 when the Intent carries no video_price.
        final int video_price = this.getIntent().getIntExtra("video_price", 30);
        sp = this.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        // For the tmall vendor the phone fields are hidden, which also makes reservation skip the
        // phone checks.
        if ("tmall".equalsIgnoreCase(AppConfig.getInstance(this).Vendor)) {
            number_key.setVisibility(View.GONE);
            number_value.setVisibility(View.GONE);
        }
        if (sp != null) {
            number_value.setText(sp.getString(SP_KEY, ""));
        }
        // Video uses the Intent price. Any other service type reads tel_price_4_minute, so the
        // price_bean extra must be present.
        if ("video".equals(serviceName)) {
            price = video_price;
        } else {
            price = clinicService.tel_price_4_minute;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean b = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (v == time_selector) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    current_time_index--;
                    // At the first slot, another left press only resets the index and leaves the
                    // text unchanged; the right branch clamps the same way at the last slot.
                    if (current_time_index < 0) {
                        current_time_index = 0;
                    } else {
                        time_selector.setText(reservationTime.get(current_time_index));
                        time_value.setText(reservationTime.get(current_time_index));
                    }
                    b = true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    current_time_index++;
                    if (current_time_index >= reservationTime.size()) {
                        current_time_index = reservationTime.size() - 1;
                    } else {
                        time_selector.setText(reservationTime.get(current_time_index));
                        time_value.setText(reservationTime.get(current_time_index));
                    }
                    b = true;
                }
            } else if (v == timecount_selector) {
                // Reads the duration back from the screen on every press, so timing_selector must
                // hold a plain integer.
                count = Integer.parseInt(timing_selector.getText().toString());
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    count--;
                    // From 11 a left press gives 10, and from 10 it stays at 10. With a price of
                    // 3, a right press at 15 shows 16 and a total of 48.
                    if (count <= MIN_TIME) {
                        count = MIN_TIME;
                    }
                    timing_selector.setText(count + "");
                    value_value.setText(String.format(this.getString(R.string.value_price), priceCalc()));
                    b = true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    count++;
                    timing_selector.setText(count + "");
                    value_value.setText(String.format(this.getString(R.string.value_price), priceCalc()));
                    b = true;
                }
            }
        }
        return b;
    }

    @Override
    public void onStart() {
        super.onStart();
        time_selector.requestFocus();
        if (reservationTime != null && reservationTime.size() > 0) {
            time_selector.setText(reservationTime.get(0));
            time_value.setText(reservationTime.get(current_time_index));
        }
        doc_value.setText(doc_name);
        if (reservationTime != null && reservationTime.size() > 0) {
            time_value.setText(reservationTime.get(current_time_index));
        }
        value_value.setText(String.format(this.getString(R.string.value_price), price * 15));
        AppConfig.getInstance(this);
        if ("tmall".equals(AppConfig.Vendor)) {
            number_value.setVisibility(View.GONE);
            number_key.setVisibility(View.GONE);
        }
    }

    /**
     * Unit price times the count last set in onKey; this is 0 before any duration key is pressed.
     */
    public int priceCalc() {
        return price * count;
    }

    @OnClick(R.id.reservation)
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void reservation(View v) {
        // The payment path follows BaseTvApp.vendor, while whether the phone field is visible
        // depends on the AppConfig vendor.
        String type = BaseTvApp.vendor;
        int id = v.getId();
        // The number is validated only when its field is visible, but it is saved in either case
        // with whatever text the field holds.
        if (number_value.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(number_value.getText().toString())) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!CommonUtils.isMobileNO(number_value.getText().toString())) {
                Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (sp != null) {
            sp.edit().putString(SP_KEY, number_value.getText().toString()).apply();
        }
        // xiaomi and any unlisted vendor show the same QR code dialog and close the screen. tmall
        // starts an Alipay task with the displayed total and the count, then closes. zte requests
        // an order and stays open.
        if (id == R.id.reservation) {
            switch (type) {
                case "xiaomi":
                    QrcodeDialog qrCode = new QrcodeDialog();
                    qrCode.setURL(buildQrCodeUrl());
                    showDialog(qrCode, null);
                    this.finish();
                    break;
                case "tmall":
                    PayHelper.doAliPayTask(this,
                            doc_id, time_selector.getText().toString(),
                            value_value.getText().toString(), false, count);
                    this.finish();
                    break;
                case "zte":
                    getOrderId();
                    break;
                default: {

                    QrcodeDialog qrCode2 = new QrcodeDialog();
                    qrCode2.setURL(buildQrCodeUrl());
                    showDialog(qrCode2, null);
                    this.finish();
                    break;
                }
            }
        }
    }

    /**
     * onCreate assigns doc_id, doc_name, clinicService and reservationTime from the Intent, so
     * values set through these setters before it runs are replaced.
     */
    public void setId(String id) {
        this.doc_id = id;
    }

    public void setDocName(String doc_name) {
        this.doc_name = doc_name;
    }

    public void setPriceBean(ServicePackage bean) {
        this.clinicService = bean;
    }

    public void setTimes(ArrayList<String> times) {
        this.reservationTime = times;
    }
}
