package me.garsavio.tvdoctor.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.aliyun.pay.client.PayClient;
import com.aliyun.pay.client.YunOSPayResult;

/**
 * Pays a signed order through the YunOS pay client off the main thread and shows the outcome.
 */
class PayTask extends AsyncTask<Void, Void, String> {
    final Activity activity;
    final PayClient client;
    final String orderInfo;
    final String signInfo;
    final Bundle options;

    PayTask(Activity activity, PayClient client, String orderInfo, String signInfo, Bundle options) {
        this.activity = activity;
        this.client = client;
        this.orderInfo = orderInfo;
        this.signInfo = signInfo;
        this.options = options;
    }

    @Override
    protected String doInBackground(Void... params) {
        YunOSPayResult result = client.YunPay(activity, orderInfo, signInfo, options);
        if (result == null) {
            return null;
        }
        return result.getPayResult() ? "付款成功" : "付款失败," + result.getPayFeedback();
    }

    @Override
    protected void onPostExecute(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
