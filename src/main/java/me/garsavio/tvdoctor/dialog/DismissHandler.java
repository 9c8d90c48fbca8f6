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
        // Only message code 105 closes the wrapped dialog; other codes are ignored.
        if (msg.what == 105) {
            dialog.dialog.dismiss();
        }
    }
}
