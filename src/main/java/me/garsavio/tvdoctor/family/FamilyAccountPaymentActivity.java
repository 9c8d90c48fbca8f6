/*
 * Recharge screen that shows the account id, the family balance and a QR code built from a
 * recharge URL containing the user id. The balance arrives as an intent extra. When it is -1, the
 * screen fetches it through PaymentBalanceCallback, which stores it and calls setViews. Finishing
 * the payment closes this screen and reopens the bind-success screen.
 */
package me.garsavio.tvdoctor.family;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentExtra;
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.model.payment.AccountBalance;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilder;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilderImpl;

@ContentLayout(id = R.layout.activity_family_account_paypment)
public class FamilyAccountPaymentActivity extends UActivity {
    private Bitmap mQrcode;

    /**
     * The constructor sets -1. The bind-success screen passes -1 until its own fetch succeeds, and
     * -1 triggers a fetch in onContinueCreate.
     */
    @IntentExtra(key = "balance")
    int mBalance;

    @ViewId(id = R.id.recharge_tv_account)
    private TextView mAccountView;

    @ViewId(id = R.id.recharge_tv_balance)
    private TextView mBalanceView;

    @ViewId(id = R.id.recharge_iv_qrcode)
    private ImageView mQrCodeView;

    @ViewId(id = R.id.rechage_tv_finish)
    TextView mFinishPayButton;

    public FamilyAccountPaymentActivity() {
        mBalance = -1;
    }

    private String buildQrCodeUrl() {
        AppConfig config = AppConfig.getInstance(this);
        String url = config.onlineHost();
        // For a host h and user id 42 the result is "h/tvdoctor/recharge/?user_id=42".
        return String.format("%s/tvdoctor/recharge/?user_id=%s", url, UserSession.getUser(this).getId());
    }

    private String buildUrl() {
        return "/api/clinic/get_balance/";
    }

    private void createQrImage() {
        QrCodeBuilder qrBuilder = new QrCodeBuilderImpl();
        int qrSize = getResources().getDimensionPixelSize(R.dimen.tv_qrcode_common);
        // Builds a square bitmap of the tv_qrcode_common size, in pixels, holding the recharge
        // URL.
        mQrcode = qrBuilder.withSize(qrSize, qrSize)
                .withData(buildQrCodeUrl())
                .toQRCode();
    }

    private void loadBalanceInfo() {
        getLoadingFragment().showLoading();
        ApiCallback cb = new PaymentBalanceCallback(this);
        ModelRequest req = new ModelRequest(
                buildUrl(), AccountBalance.class, cb
        );
        new OperationRunner(this).sendOperation(req);
    }

    final void setViews() {
        mAccountView.setText(String.format("【晴川账号  %s】", UserSession.getUser(this).getId()));
        // -1 means the balance is unknown, so 0 is shown. A known balance of 25 is formatted with
        // %d as 25.
        if (mBalance != -1) {
            mBalanceView.setText(String.format("【家庭余额：%d元】", mBalance));
        } else {
            mBalanceView.setText("【家庭余额：0元】");
        }
        // Shows whatever bitmap is in mQrcode at the time of the call.
        mQrCodeView.setImageBitmap(mQrcode);
    }

    @OnClickIds(id = R.id.rechage_tv_finish)
    protected void onClickFinishPay(View v) {
        // finish() only schedules closing, so this activity can still serve as the context for
        // opening the next screen.
        finish();
        ActivityRouter.open(this, FamilyAccountBindSucActivity.class);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Fills the account and balance text first. The QR bitmap is built on the next line and
        // appears at the next setViews call, either the one below or the one made by the balance
        // callback.
        setViews();
        createQrImage();
        getLoadingFragment().hide();
        // Fetches only when no balance was passed in; otherwise the passed value is redrawn along
        // with the QR code.
        if (mBalance == -1) loadBalanceInfo();
        else setViews();
        // After 500 ms, focus moves to the finish button.
        getSafeHandler().postDelayed(new FinishFocusTask(this), 500L);
    }
}
