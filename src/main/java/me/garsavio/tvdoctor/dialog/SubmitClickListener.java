/*
 * On click, reads the DevicesDialog content, URL-encodes it as UTF-8 and sends it as a
 * HealthIntentionRequest, then thanks the user and closes the dialog. The thank-you toast and the
 * dismiss come right after sending, without waiting for the reply.
 */
package me.garsavio.tvdoctor.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.request.HealthIntentionRequest;

class SubmitClickListener implements View.OnClickListener {

    final DevicesDialog dialog;

    SubmitClickListener(DevicesDialog devicesDialog) {
        this.dialog = devicesDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.content = dialog.getContent();
        Log.i("robin", "content:" + dialog.content);
        // Empty content closes the dialog without sending anything.
        if (TextUtils.isEmpty(dialog.content)) {
            Log.i("robin", "content = null");
            dialog.dismiss();
            return;
        }

        try {
            // The encoded text is written back into the dialog's content field, so "a b" becomes
            // "a+b". If encoding threw, the unencoded text would be sent.
            dialog.content = URLEncoder.encode(dialog.content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.i("robin", "content:" + dialog.content);
        HealthIntentionRequest request = new HealthIntentionRequest(dialog.getActivity(),
                dialog.content, new SubmitCallback(this));
        new OperationRunner(dialog.getActivity()).sendOperation(request);
        Toast.makeText(dialog.getActivity(), "您的问卷已提交，谢谢", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

}
