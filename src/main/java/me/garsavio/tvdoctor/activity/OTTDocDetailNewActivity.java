/*
 * Displays a doctor's profile, passed in the "doc_info" extra, and offers consultation buttons
 * that each open a QR code dialog. On creation, initData fills the text fields and head image from
 * DoctorInfo. initCameraData then picks which buttons to show, depending on whether CameraUtils
 * reports a camera: the video buttons when one is found, the phone buttons otherwise. The camera
 * purchase button is hidden in both cases. Every handled click opens the same mode-1 dialog
 * pointing at the app's online web host.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.Extra;
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.DoctorInfo;
import me.garsavio.tvdoctor.dialog.QrcodeDialog;
import me.garsavio.tvdoctor.util.CameraUtils;
import me.garsavio.tvdoctor.widget.WebImageView;

/**
 * 医生详情
 */
@ContentLayout(id = R.layout.activity_ask_doc_detail)
public class OTTDocDetailNewActivity extends UActivity {

    /**
     * The doctor record arrives through the intent extra "doc_info" and is only read, never
     * changed, here.
     */
    @Extra(key = "doc_info")
    DoctorInfo docInfo;

    @ViewId(id = R.id.doc_name)
    public TextView doc_name;
    @ViewId(id = R.id.doc_hospital)
    public TextView doc_hospital;
    @ViewId(id = R.id.doc_title)
    public TextView doc_title;
    @ViewId(id = R.id.doc_desc)
    public TextView doc_desc;
    @ViewId(id = R.id.video_price)
    public TextView video_price;
    @ViewId(id = R.id.phone_price)
    public TextView phone_price;
    @ViewId(id = R.id.head_image)
    public WebImageView head_image;
    @ViewId(id = R.id.video_now)
    public ImageView video_now;
    @ViewId(id = R.id.phone_now)
    public ImageView phone_now;
    @ViewId(id = R.id.video_reservation)
    public ImageView video_reservation;
    @ViewId(id = R.id.phone_reservation)
    public ImageView phone_reservation;
    @ViewId(id = R.id.buy_camera)
    public ImageView buy_camera;
    @ViewId(id = R.id.doc_clinic)
    public TextView doc_clinic;


    public void initData() {
        // If the extra is missing, every field keeps its layout default.
        if (docInfo != null) {
            head_image.setImageURL(docInfo.image, this);
            doc_name.setText(docInfo.name);
            doc_hospital.setText(docInfo.hospital);
            doc_title.setText(docInfo.title);
            doc_desc.setText(docInfo.good_at);
            // Each price is inserted into the video_price or doc_price string resource with
            // String.format.
            video_price.setText(String.format(getString(R.string.video_price), docInfo.video_price));
            phone_price.setText(String.format(getString(R.string.doc_price), docInfo.tel_price));
        }
    }

    @OnClickIds(id = {R.id.video_now, R.id.video_reservation, R.id.phone_now, R.id.phone_reservation, R.id.buy_camera})
    public void onClickCell(View v) {
        // The switch has only a default branch, so all five button ids behave the same.
        switch (v.getId()) {
            default:
                QrcodeDialog qrcodeDialog = new QrcodeDialog();
                qrcodeDialog.setURL(AppConfig.getInstance(this).onlineWebHost());
                qrcodeDialog.setMode(1);
                showDialog(qrcodeDialog,null);
                return;
        }

    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        initData();
        initCameraData();
    }

    private void initCameraData() {
        // Both branches toast a short message and show exactly one pair of buttons; buy_camera is
        // hidden either way, so its click handler is not reached while these visibilities stand.
        if (CameraUtils.checkCameraFacing()) {
            showToast("有");
            video_now.setVisibility(View.VISIBLE);
            video_reservation.setVisibility(View.VISIBLE);
            phone_now.setVisibility(View.GONE);
            phone_reservation.setVisibility(View.GONE);
            buy_camera.setVisibility(View.GONE);
        } else {
            showToast("无");
            video_now.setVisibility(View.GONE);
            video_reservation.setVisibility(View.GONE);
            phone_now.setVisibility(View.VISIBLE);
            phone_reservation.setVisibility(View.VISIBLE);
            buy_camera.setVisibility(View.GONE);
        }
    }
}
