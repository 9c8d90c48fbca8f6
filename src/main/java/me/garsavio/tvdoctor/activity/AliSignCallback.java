package me.garsavio.tvdoctor.activity;

import android.text.TextUtils;
import android.widget.Toast;

import me.garsavio.tvdoctor.bean.PaymentOrder;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * The signed Aliyun order: a message alone is shown, an order with its sign starts payment.
 */
class AliSignCallback extends ResponseCallback {
    final NumberBindActivity activity;

    AliSignCallback(NumberBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        PaymentOrder order = new PaymentOrder().fromJSONString(response);
        if (order.success && !TextUtils.isEmpty(order.msg)) {
            Toast.makeText(activity, order.msg, Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(order.getOrder()) && !TextUtils.isEmpty(order.getSign())) {
            NumberBindActivity.order_no = order.getPart_order_no();
            activity.doPayTask(order.getOrder(), order.getSign());
        } else {
            Toast.makeText(activity, "获取订单号异常", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(activity, "请求服务器失败", Toast.LENGTH_SHORT).show();
    }
}
