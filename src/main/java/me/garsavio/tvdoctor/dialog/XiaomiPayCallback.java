/*
 * Handles the order reply for NumberBindDialogFragment. With no OrderResult it shows an error and
 * dismisses the fragment. With a message or a false success flag it only shows that message. Only
 * a successful reply without a message reaches the b_2 object obtained from the fragment's
 * context. That call passes the order id, product name, amount and description, the fragment's
 * extra_test_data, and a XiaomiPayResultListener wrapping this callback.
 */
package me.garsavio.tvdoctor.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.OrderResult;

class XiaomiPayCallback implements ApiCallback {

    final NumberBindDialogFragment fragment;

    XiaomiPayCallback(NumberBindDialogFragment numberBindDialogFragment) {
        this.fragment = numberBindDialogFragment;
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        OrderResult orderResult = (OrderResult) result.getData();
        if (orderResult == null) {
            // Dismissing here ends the flow, so a retry needs the fragment to be shown again.
            Toast.makeText(fragment.context, "获取订单号失败，请重试", Toast.LENGTH_SHORT).show();
            fragment.dismiss();
        } else {
            Log.w("robin", "xiaomi_pay_" + orderResult.success);
            Log.w("robin", "xiaomi_pay_" + orderResult.msg);
            // Branch order decides the outcome: success with a message only shows it, success
            // false shows msg whatever it holds, and only success with an empty msg reaches the
            // b_2 call.
            if (orderResult.success && !TextUtils.isEmpty(orderResult.msg)) {
                Toast.makeText(fragment.context, "" + orderResult.msg, Toast.LENGTH_SHORT).show();
            } else if (!orderResult.success) {

                Toast.makeText(fragment.context, "" + orderResult.msg, Toast.LENGTH_SHORT).show();
            } else {
                com.c.b.b.a.d.b_2 miPayHelper = com.c.b.b.a.d.b_2.a(fragment.context);
                miPayHelper.a(false);
                Log.i("pay", "start");
                Log.i("xiaomipay", "order = " + orderResult.order_id);
                Log.i("xiaomipay", "product_name = " + orderResult.product_name);
                Log.i("xiaomipay", "amount = " + orderResult.amount);
                Log.i("xiaomipay", "order_desc = " + orderResult.order_desc);
                miPayHelper.a(2882303761517241341L, orderResult.order_id, orderResult.product_name,
                        orderResult.amount, orderResult.order_desc, fragment.extra_test_data,
                        new XiaomiPayResultListener(this));
            }
        }

    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
        Log.i("robin", "error");
        Toast.makeText(fragment.context, "请求服务器失败", Toast.LENGTH_SHORT).show();
    }

}
