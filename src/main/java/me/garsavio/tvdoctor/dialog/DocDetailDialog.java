/*
 * Shows a doctor's profile with buttons for an immediate or booked consultation by video or phone,
 * then turns the chosen button into a payment QR dialog. onCreateView binds the views and runs
 * initListener, initTypeface, initData and initCameraData in that order, so docInfo must be set
 * through setDocInfo before the dialog is shown. initData enables or disables the direct-call
 * buttons from the doctor's availability. initCameraData picks video or phone buttons from the
 * camera check and the device vendor. onClick signs the request with MD5 values and opens a
 * QrcodeDialog on the resulting URL.
 */
package me.garsavio.tvdoctor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTMain2Activity;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.DoctorInfo;
import me.garsavio.tvdoctor.core.UrlStatInfo;
import me.garsavio.tvdoctor.util.CameraUtils;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.tvdoctor.widget.WebImageView;

public class DocDetailDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Formats the current time for the pay signature in onClick; being static, it is shared by
     * every instance.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-mm-dd");
    public ImageView buy_camera;
    public TextView camera_info2;
    public DoctorInfo docInfo;
    public TextView doc_clinic;
    public TextView doc_desc;
    public TextView doc_hospital;
    public TextView doc_name;
    public TextView doc_title;
    public WebImageView head_image;
    public RelativeLayout info_container;
    public ImageView phone_now;
    public TextView phone_price;
    public ImageView phone_reservation;
    public TextView text1;
    public ImageView video_now;
    public TextView video_price;
    public ImageView video_reservation;

    /**
     * Video buttons appear only when the camera check passes and the vendor is xiaomi or tmall;
     * otherwise the phone buttons appear. For example, a camera on any other vendor gives phone
     * buttons plus the camera_info3 text. buy_camera is hidden in both branches.
     */
    private void initCameraData() {
        // The flag stays 1 only when Vendor equals one of the two names; any other value,
        // including null, sets it to 0.
        int i = 1;
        boolean ifCamera = CameraUtils.checkCameraFacing();
        // getInstance is called before each read of the static UrlStatInfo.Vendor, and its return
        // value is not used.
        UrlStatInfo.getInstance(getActivity());
        if (!"xiaomi".equals(UrlStatInfo.Vendor)) {
            UrlStatInfo.getInstance(getActivity());
            if (!"tmall".equals(UrlStatInfo.Vendor)) {
                i = 0;
            }
        }
        if (ifCamera && i != 0) {
            this.video_now.setVisibility(View.VISIBLE);
            this.video_reservation.setVisibility(View.VISIBLE);
            this.phone_now.setVisibility(View.GONE);
            this.phone_reservation.setVisibility(View.GONE);
            this.buy_camera.setVisibility(View.GONE);
        } else {
            this.video_now.setVisibility(View.GONE);
            this.video_reservation.setVisibility(View.GONE);
            this.phone_now.setVisibility(View.VISIBLE);
            this.phone_reservation.setVisibility(View.VISIBLE);
            this.buy_camera.setVisibility(View.GONE);
        }
        // The camera check alone, not the vendor, chooses between text1 and the info container;
        // each is filled with vott_400 from OTTMain2Activity's static bean.
        if (ifCamera) {
            this.info_container.setVisibility(View.GONE);
            this.text1.setVisibility(View.VISIBLE);
            this.text1.setText(String.format(getString(R.string.camera_info3), new Object[]{OTTMain2Activity.bean.vott_400}));
            return;
        }
        this.info_container.setVisibility(View.VISIBLE);
        this.camera_info2.setText(String.format(getString(R.string.camera_info2), new Object[]{OTTMain2Activity.bean.vott_400}));
        this.text1.setVisibility(View.GONE);
    }

    private void initListener() {
        this.video_now.setOnClickListener(this);
        this.video_reservation.setOnClickListener(this);
        this.phone_now.setOnClickListener(this);
        this.phone_reservation.setOnClickListener(this);
        this.buy_camera.setOnClickListener(this);
    }

    private void initTypeface() {
        this.doc_name.setTypeface(FontManager.getFontFace());
        this.doc_clinic.setTypeface(FontManager.getFontFace());
        this.doc_title.setTypeface(FontManager.getFontFace());
        this.doc_desc.setTypeface(FontManager.getFontFace());
        this.video_price.setTypeface(FontManager.getFontFace());
        this.doc_hospital.setTypeface(FontManager.getFontFace());
    }

    /**
     * Does nothing when docInfo is null; doc_clinic is never filled here.
     */
    public void initData() {
        if (this.docInfo != null) {
            this.head_image.setImageURL(this.docInfo.image, getActivity());
            this.doc_name.setText(this.docInfo.name);
            this.doc_hospital.setText(this.docInfo.hospital);
            this.doc_title.setText(this.docInfo.title);
            this.doc_desc.setText(this.docInfo.good_at);
            // Prices are ints, boxed for the video_price and doc_price format patterns.
            this.video_price.setText(String.format(getString(R.string.video_price), new Object[]{Integer.valueOf(this.docInfo.video_price)}));
            this.phone_price.setText(String.format(getString(R.string.doc_price), new Object[]{Integer.valueOf(this.docInfo.tel_price)}));
            if (this.docInfo.direct_phone_available) {
                this.phone_now.setImageResource(R.drawable.audio_ask_selector);
            } else {
                // An unavailable direct line gets the disabled drawable and loses focus and click,
                // so onClick never sees it; the reservation buttons stay enabled.
                this.phone_now.setImageResource(R.drawable.audio_ask_disable);
                this.phone_now.setFocusable(false);
                this.phone_now.setClickable(false);
            }
            if (this.docInfo.direct_video_available) {
                this.video_now.setImageResource(R.drawable.video_ask_selector);
                // Skips the disabling steps below once video is known to be available.
                return;
            }
            this.video_now.setImageResource(R.drawable.video_ask_disable);
            this.video_now.setFocusable(false);
            this.video_now.setClickable(false);
        }
    }

    public void onClick(View v) {
        // Both stay null for any other view id, and String.format then writes null in their place.
        String mode = null;
        String call = null;
        switch (v.getId()) {
            case R.id.video_now:
                mode = "video";
                call = "direct";
                break;
            case R.id.video_reservation:
                mode = "video";
                call = "inquiry";
                break;
            case R.id.phone_now:
                mode = "tel";
                call = "direct";
                break;
            case R.id.phone_reservation:
                mode = "tel";
                call = "inquiry";
                break;
        }
        String user_id = UserSession.getUser(getActivity()).getId();
        String salt = "YOUR_TOKEN_SALT";
        // The token is the MD5 of the fixed salt followed by the user id, so it is the same for
        // every doctor and every click by one user.
        String tmpToken = salt + user_id;
        String token = CameraUtils.md5(tmpToken);
        // Joins the user id, the doctor id and the current time formatted with sdf, then hashes
        // the result; it requires a non-null docInfo. The hash is also passed to QrcodeDialog as
        // the order.
        String tmpPaySignal = user_id + this.docInfo.id + sdf.format(new Date());
        Log.w("MD5", "QRCODE==" + this.docInfo.id);
        String paySign = CameraUtils.md5(tmpPaySignal);
        String QUERYPAYINFO = AppConfig.getInstance(getActivity()).onlineHost() + "/tvdoctor/video_talk/video_pay_info_fill/?service_type=%s&inquiry_type=%s&user_id=%s&doctor_id=%s&token=%s&pay_sign=%s";
        // Placeholders are filled in order: service type, call type, user id, doctor id, token,
        // pay sign.
        QUERYPAYINFO = String.format(QUERYPAYINFO, new Object[]{mode, call, user_id, this.docInfo.id, token, paySign});
        QrcodeDialog dialog = new QrcodeDialog();
        dialog.setURL(QUERYPAYINFO);
        dialog.setMode(1);
        // Assumes the hosting activity is a UActivity; the new dialog is shown through its
        // showDialog with a null second argument.
        dialog.setOrder(paySign);
        ((UActivity) getActivity()).showDialog(dialog, null);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mContentView = inflater.inflate(R.layout.activity_ask_doc_detail, container);
        this.head_image = (WebImageView) mContentView.findViewById(R.id.head_image);
        this.doc_name = (TextView) mContentView.findViewById(R.id.doc_name);
        this.doc_clinic = (TextView) mContentView.findViewById(R.id.doc_clinic);
        this.doc_title = (TextView) mContentView.findViewById(R.id.doc_title);
        this.doc_desc = (TextView) mContentView.findViewById(R.id.doc_desc);
        this.video_price = (TextView) mContentView.findViewById(R.id.video_price);
        this.doc_hospital = (TextView) mContentView.findViewById(R.id.doc_hospital);
        this.phone_price = (TextView) mContentView.findViewById(R.id.phone_price);
        this.video_now = (ImageView) mContentView.findViewById(R.id.video_now);
        this.video_reservation = (ImageView) mContentView.findViewById(R.id.video_reservation);
        this.buy_camera = (ImageView) mContentView.findViewById(R.id.buy_camera);
        this.phone_now = (ImageView) mContentView.findViewById(R.id.phone_now);
        this.phone_reservation = (ImageView) mContentView.findViewById(R.id.phone_reservation);
        this.text1 = (TextView) mContentView.findViewById(R.id.text1);
        this.info_container = (RelativeLayout) mContentView.findViewById(R.id.info_container);
        this.camera_info2 = (TextView) mContentView.findViewById(R.id.camera_info2);
        initListener();
        initTypeface();
        initData();
        initCameraData();
        return mContentView;
    }


    public void setDocInfo(DoctorInfo docInfo) {
        this.docInfo = docInfo;
    }
}
