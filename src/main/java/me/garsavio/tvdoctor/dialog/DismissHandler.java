package me.garsavio.tvdoctor.dialog;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {

    final QrcodeDialog dialog;

    DismissHandler(QrcodeDialog qrcodeDialog) {
        this.dialog = qrcodeDialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only DISMISS_DIALOG closes the wrapped dialog; other codes are ignored.
        if (msg.what == QrcodeDialog.DISMISS_DIALOG) {
            dialog.dialog.dismiss();
        }
    }
}
