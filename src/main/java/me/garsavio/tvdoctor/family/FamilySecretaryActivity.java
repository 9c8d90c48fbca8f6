/*
 * Shows two QR codes, built from the string resources weixin_qrcode_link and
 * garsavio_download_qrcode_link. They are generated through a posted runnable after creation
 * rather than inside onContinueCreate.
 */
package me.garsavio.tvdoctor.family;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilder;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilderImpl;

@ContentLayout(id = R.layout.activity_family_secretary)
public class FamilySecretaryActivity extends UActivity {
    private Bitmap mWeixin;
    private Bitmap mDownload;

    @ViewId(id = R.id.secretary_iv_weixin_qrcode)
    private ImageView mWeixinView;

    @ViewId(id = R.id.secretary_iv_garsavio_download_qrcode)
    private ImageView mGarsavioDownloadView;

    /**
     * Reuses one builder for both codes, setting size and data again before each toQRCode call.
     * Each bitmap is kept in a field and shown in its own view.
     */
    final void createQrcode() {
        QrCodeBuilder qrBuilder = new QrCodeBuilderImpl();
        int qrSize = getResources().getDimensionPixelSize(R.dimen.tv_qrcode_small);
        mWeixin = qrBuilder.withSize(qrSize, qrSize)
                .withData(getString(R.string.weixin_qrcode_link))
                .toQRCode();
        mWeixinView.setImageBitmap(mWeixin);
        mDownload = qrBuilder.withSize(qrSize, qrSize)
                .withData(getString(R.string.garsavio_download_qrcode_link))
                .toQRCode();
        mGarsavioDownloadView.setImageBitmap(mDownload);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Posting defers QR generation until after onContinueCreate has returned.
        getSafeHandler().post(new FamilySecretaryQrcodeRunnable(this));
    }
}
