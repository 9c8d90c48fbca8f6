package me.garsavio.tvdoctor.activity;

import android.text.TextUtils;
import android.widget.Toast;

import me.garsavio.tvdoctor.bean.PaymentOrder;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * The order a ZTE booking or consultation asked for: its number is kept in
 * NumberBindActivity.order_no, where the doctor screen checks its payment when it comes back.
 */
class OrderResponseListener extends ResponseCallback {
    final BaseActivity activity;

    OrderResponseListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        PaymentOrder order = new PaymentOrder().fromJSONString(response);
        if (TextUtils.isEmpty(order.getPart_order_no())) {
            Toast.makeText(activity, "获取订单号异常", Toast.LENGTH_SHORT).show();
        } else {
            NumberBindActivity.order_no = order.getPart_order_no();
        }
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(activity, "请求服务器失败", Toast.LENGTH_SHORT).show();
    }
}
