/*
 * Pays for a consult by QR code. Doctor, time, period, cost and balance are fields that intent
 * extras may replace. onContinueCreate shows the account id and builds a pay URL on the configured
 * online host. It encodes that URL into a square QR bitmap sized by a dimension resource, then
 * fills the text fields. The hint wording depends on whether the balance is above zero.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilder;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilderImpl;
import me.garsavio.tvdoctor.util.UserSession;

/**
 * 二维码支付页面
 *
 */
@ContentLayout(id = R.layout.activity_phone_ask_pay)
public class AskDoctorQrcodePayActivity extends UActivity {
    @ViewId(id = R.id.doc_detail_tv_doctor_content)
    private TextView mNameView;
    @ViewId(id = R.id.select_time_tv_info)
    private TextView mUserInfoView;
    @ViewId(id = R.id.phone_pay_tv_time_content)
    private TextView mTimeView;
    @ViewId(id = R.id.phone_pay_tv_period_content)
    private TextView mPeriodView;
    @ViewId(id = R.id.phone_pay_tv_cost_content)
    private TextView mPriceView;
    @ViewId(id = R.id.phone_pay_iv_pay_image)
    private ImageView mQrcodeView;
    @ViewId(id = R.id.phone_pay_tv_hint)
    private TextView mHintView;

    private Bitmap mQrcode;

    @IntentArgs(key = "doctor_name")
    private String mDoctorName = "李明";
    @IntentArgs(key = "id")
    private String mDoctorId = "fffff5971d0e67cc";
    @IntentArgs(key = "time")
    private String mAppointTime = "2014-12-7 20:00";
    @IntentArgs(key = "period")
    private int mPeriod = 15;
    @IntentArgs(key = "cost")
    private int mCost = 60;
    @IntentArgs(key = "balance")
    private int mBalance = 0;

    private String buildQrCodeUrl() {
        // The user id, time, doctor id and price go in as query parameters. Only spaces are
        // escaped, to %20, so the space between date and clock time becomes %20 while characters
        // such as ':' stay as they are.
        String url = String.format("%s/tvdoctor/pay/?user_id=%s&select_time=%s&doc_id=%s&price=%d",
                    AppConfig.getInstance(this).onlineHost(),
                    UserSession.getUser(this).getId(),
                    mAppointTime,
                    mDoctorId, mCost).replace(" ", "%20");
        return url;
    }

    private void createQrcodeImage() {
        QrCodeBuilder builder = new QrCodeBuilderImpl();
        // The same pixel size is used for width and height.
        int iconSize = getResources().getDimensionPixelSize(R.dimen.tv_qrcode_common);
        mQrcode = builder.withSize(iconSize, iconSize).withData(buildQrCodeUrl()).toQRCode();
    }

    private void setViews() {
        mTimeView.setText(mAppointTime);
        mNameView.setText(mDoctorName);
        mPriceView.setText("" + mCost);
        mPeriodView.setText(mPeriod + "分钟");

        // With balance 20 and cost 60 the hint reads "余额20元，扫码需支付60元", so the amount shown is
        // always the full cost. A balance of 0 or less gives "扫码支付60元".
        if (mBalance > 0) {
            mHintView.setText(String.format("余额%d元，扫码需支付%d元", mBalance, mCost));
        } else {
            mHintView.setText(String.format("扫码支付%d元", mCost));
        }

    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mUserInfoView.setText(String.format("【春雨账号  %s】", UserSession.getUser(this).getId()));
        // The bitmap has to exist before it is set on the view on the next line.
        createQrcodeImage();
        mQrcodeView.setImageBitmap(mQrcode);
        setViews();
    }
}
