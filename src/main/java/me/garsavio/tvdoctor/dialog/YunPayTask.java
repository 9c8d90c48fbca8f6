/*
 * Runs the PayClient YunPay call off the UI thread for NumberBindDialogFragment, then shows a
 * toast describing the outcome back on the UI thread. doInBackground delegates to pay, which turns
 * the result into a message, and onPostExecute delegates to showResult, which displays it. As with
 * any AsyncTask, an instance can be executed only once.
 */
package me.garsavio.tvdoctor.dialog;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.aliyun.pay.client.PayClient;
import com.aliyun.pay.client.YunOSPayResult;

class YunPayTask extends AsyncTask<Void, Void, String> {

    final NumberBindDialogFragment fragment;
    final PayClient client;
    final String orderNo;
    final String sign;
    final Bundle extras;

    YunPayTask(NumberBindDialogFragment numberBindDialogFragment, PayClient payClient,
            String orderNo, String sign, Bundle extraData) {
        this.fragment = numberBindDialogFragment;
        this.client = payClient;
        this.orderNo = orderNo;
        this.sign = sign;
        this.extras = extraData;
    }

    protected String pay(Void... params) {
        // Stays null when YunPay returns null or throws, so nothing is shown in those cases.
        String errorMsg = null;
        try {
            YunOSPayResult result = client.YunPay(fragment.context, orderNo, sign,
                    extras);

            if (result != null) {
                if (result.getPayResult()) {
                    errorMsg = "付款成功";
                } else {
                    // A failed payment adds the client's feedback text after the failure prefix.
                    errorMsg = "付款失败," + result.getPayFeedback();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorMsg;
    }

    protected void showResult(String result) {
        super.onPostExecute(result);
        // the result may be null
        if (!TextUtils.isEmpty(result)) {
            Toast.makeText(fragment.context, result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        return pay(params);
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }
}
