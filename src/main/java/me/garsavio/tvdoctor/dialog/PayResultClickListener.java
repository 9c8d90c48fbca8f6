/*
 * Click listener that makes the owning QrcodeDialog run doPayResultTask on each click.
 */
package me.garsavio.tvdoctor.dialog;

import android.view.View;

class PayResultClickListener implements View.OnClickListener {

    final QrcodeDialog dialog;

    PayResultClickListener(QrcodeDialog qrcodeDialog) {
        this.dialog = qrcodeDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.doPayResultTask();
    }
}
