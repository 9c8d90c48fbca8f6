/*
 * Lets the user pick an appointment time and a call duration with the D-pad, shows the resulting
 * price, and starts payment when the reservation button is pressed. setTimes, setDocName, setId
 * and setPriceBean must be called before the dialog starts, because onStart reads the time list
 * and the service package. onKey updates the selector texts and the price. onClick builds a pay
 * sign from the user id, the doctor id and the current time. Depending on the vendor, it then
 * either opens a QrcodeDialog with a pay URL or hands off to PayHelper, and closes itself.
 */
package me.garsavio.tvdoctor.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.model.app.AppConfig;
import me.garsavio.model.health.doctor.ServicePackage;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.core.UrlStatInfo;
import me.garsavio.tvdoctor.pay.PayHelper;
import me.garsavio.tvdoctor.util.CameraUtils;
import me.garsavio.tvdoctor.util.UserSession;

public class ReservationDialog extends DialogFragment implements View.OnClickListener, View.OnKeyListener {
    /**
     * Index into reservationTime; onKey keeps it between 0 and size minus 1.
     */
    private int current_time_index = 0;
    private String docName;
    private String doc_id;
    /**
     * Duration in minutes. It stays 0 until the duration selector receives a key, and after that
     * it mirrors the number shown in timing_selector.
     */
    private int count;
    private int balance;
    private ArrayList<String> reservationTime;
	private ServicePackage clinicService;
    /**
     * Lower bound for the duration when it is decreased.
     */
    public static final int MIN_TIME = 10;

    /* 标题 */
    private TextView doc_value;
    private TextView time_value;
    private TextView value_value;

    /* 选择 */
    private TextView time_selector;
    private TextView timing_selector;
    private LinearLayout timecount_selector;
    private ImageView reservation;
	private LayoutInflater mInflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    @Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    	View view = inflater.inflate(R.layout.reservation_dialog, container);
    	mInflater = inflater;
    	/* 标题 */
    	doc_value = (TextView) view.findViewById(R.id.doc_value);
    	time_value = (TextView) view.findViewById(R.id.time_value);
    	value_value = (TextView) view.findViewById(R.id.value_value);

    	/* 选择 */
    	time_selector = (TextView) view.findViewById(R.id.time_selector);
    	timing_selector = (TextView) view.findViewById(R.id.timing_selector);
    	timecount_selector = (LinearLayout) view.findViewById(R.id.timecount_selector);
    	reservation = (ImageView) view.findViewById(R.id.reservation);
    	
    	// Only these two views get key handling; the reservation button reacts to clicks instead.
    	time_selector.setOnKeyListener(this);
    	timecount_selector.setOnKeyListener(this);
    	
    	reservation.setOnClickListener(this);
    	return view;
	}

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setTimes(ArrayList<String> data) {
        reservationTime = data;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setDocName(String data) {
        docName = data;
    }

    public void setId(String data) {
        this.doc_id = data;
    }
    public void setPriceBean(ServicePackage vedioVip) {
		clinicService = vedioVip;
	}

    /**
     * Returns true to consume a handled D-pad press on a selector. It returns false for any other
     * key, any other view, or a key-up, so normal focus movement still works.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        final int DOWN = KeyEvent.ACTION_DOWN;
        final String tips = getString(R.string.value_price);
        int value = 0;
        switch (event.getAction()) {
            case DOWN:
                switch (view.getId()) {
                    case R.id.time_selector:
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                // At the first slot the index is put back to 0 and the key is
                                // still consumed, which keeps focus from leaving the selector; the
                                // text does not change.
                                if (--current_time_index < 0) {
                                    current_time_index = 0;
                                    return true;
                                }
                                time_selector.setText(reservationTime.get(current_time_index));
                                time_value.setText(reservationTime.get(current_time_index));
                                return true;
                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                                // Example with three slots: at index 2, RIGHT raises the index to
                                // 3, which is not below 3, so it is set back to 2 and the key is
                                // swallowed.
                                if (++current_time_index >= reservationTime.size()) {
                                    current_time_index = reservationTime.size() - 1;
                                    return true;
                                }
                                time_selector.setText(reservationTime.get(current_time_index));
                                time_value.setText(reservationTime.get(current_time_index));
                                return true;
                            default:
                        }
                        return false;
                    case R.id.timecount_selector:
                        // The count is read again from the displayed text on every key, so the
                        // text decides the value; a non-numeric text makes parseInt throw.
                        count = Integer.parseInt(timing_selector.getText().toString());
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                // Decreasing never goes below MIN_TIME: 12 becomes 11, 11 becomes
                                // 10, and from 10 the decrement to 9 is replaced by 10.
                                value = --count > MIN_TIME ? count : MIN_TIME;
                                count = value;
                                timing_selector.setText(String.valueOf(value));
                                value_value.setText(String.format(tips, priceCalc()));
                                return true;
                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                                // Increasing has no upper limit.
                                value = ++count;
                                timing_selector.setText(String.valueOf(value));
                                value_value.setText(String.format(tips, priceCalc()));
                                return true;
                            default:
                        }
                        return false;
                    // Keys on any other view fall through to the final return false.
                    default:
                }
            default:
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Focus starts on the time selector so the D-pad works at once.
        time_selector.requestFocus();
        if (reservationTime != null) {
            time_selector.setText(reservationTime.get(current_time_index));
        }
        doc_value.setText(docName);
        time_value.setText(reservationTime.get(current_time_index));
        // The first price shown is the package's mPrice, not priceCalc, until the duration is
        // changed.
        value_value.setText(String.format(getString(R.string.value_price), clinicService.mPrice));
    }

    /**
     * Price is the per-minute price times count; for example, 3 per minute over 12 minutes gives
     * 36.
     */
    public int priceCalc() {
        return clinicService.tel_price_4_minute * count;
    }

    @Override
    public void onClick(View view) {
        
        switch (view.getId()) {
            case R.id.reservation:
            	// The MD5 of the user id, doctor id and current milliseconds is used twice: as
            	// pay_sign in the URL, and as the order number the QR dialog later reports.
            	String paySign = CameraUtils.md5(UserSession.getUser(getActivity()).getId() + doc_id + System.currentTimeMillis());
            	// 小米电商包,结算
            	UrlStatInfo.getInstance(getActivity());
            	// The static UrlStatInfo.Vendor is read after getInstance. The first vendor
            	// literal and every vendor other than the second literal take the same QR path.
            	if("xiaomi".equals(UrlStatInfo.Vendor)){
            		QrcodeDialog dialog = new QrcodeDialog();
                    dialog.setURL(buildQrCodeUrl(paySign));
                    dialog.setOrder(paySign);
                    dialog.show(getFragmentManager(), null);
                    // This dialog closes after the next one is shown, so only the QR dialog stays
                    // on screen.
                    dismiss();
            	}else {
            		// 阿里电商包,结算
            		UrlStatInfo.getInstance(getActivity());
                	if("tmall".equals(UrlStatInfo.Vendor)){
                		// This vendor pays through PayHelper, passing the time text, price text
                		// and count instead of showing a QR code.
                		PayHelper.doAliPayTask(getActivity(), doc_id, time_selector.getText().toString(), value_value.getText().toString(), false, count);
                		dismiss();
                	}else{
                		// 其他渠道都走扫描二维码过程
                		QrcodeDialog dialog = new QrcodeDialog();
                        dialog.setURL(buildQrCodeUrl(paySign));
                        dialog.setOrder(paySign);
                        dialog.show(getFragmentManager(), null);
                        dismiss();
                	}
                }
            	break;
            default:
        }
    }

    /**
     * Builds the QR payload from the pay base URL plus the user id, selected time text, doctor id,
     * duration text and pay sign. Only spaces are escaped as %20, so a time text that contains a
     * space stays valid in the URL; other characters pass through unchanged.
     */
    private String buildQrCodeUrl(String paySign) {
        return String.format("%s/tvdoctor/ott/pay/?uid=%s&inquiry_time=%s&did=%s&duration=%s&pay_sign=%s", AppConfig
                .getInstance(getActivity()).getPayUrl(getActivity()),
                UserSession.getUser(getActivity()).getId(), time_selector.getText().toString(), doc_id,
                timing_selector.getText().toString(), paySign).replace(" ", "%20");
    }
}
