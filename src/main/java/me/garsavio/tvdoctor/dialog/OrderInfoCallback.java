/*
 * Handles the order-info reply for NumberBindDialogFragment. A PaymentOrder that has both an order
 * and a sign starts payment through doPayTask, and every other reply shows a toast. The partner
 * order number is stored in the fragment's static order_no just before doPayTask is called.
 */
package me.garsavio.tvdoctor.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.PaymentOrder;

class OrderInfoCallback implements ApiCallback {

    final NumberBindDialogFragment fragment;

    OrderInfoCallback(NumberBindDialogFragment numberBindDialogFragment) {
        this.fragment = numberBindDialogFragment;
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        PaymentOrder paymentOrder = (PaymentOrder) result.getData();
        if (paymentOrder == null) {
            Toast.makeText(fragment.context, "获取订单信息失败", Toast.LENGTH_SHORT).show();
        } else {
            Log.i("robin", "success:" + paymentOrder.success);
            Log.i("robin", "msg:" + paymentOrder.msg);

            // A successful reply with a message is only shown to the user and does not start
            // payment. The order and sign are checked only when this branch is skipped.
            if (paymentOrder.success && !TextUtils.isEmpty(paymentOrder.msg)) {
                Toast.makeText(fragment.context, "" + paymentOrder.msg, Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(paymentOrder.getOrder())
                    && !TextUtils.isEmpty(paymentOrder.getSign())) {
                Log.i("robin", "order:" + paymentOrder.getOrder());
                Log.i("robin", "sign" + paymentOrder.getSign());
                // The field is static, so it is shared by every fragment instance, and the latest
                // reply to reach this line overwrites it.
                NumberBindDialogFragment.order_no = paymentOrder.getPart_order_no();
                fragment.doPayTask(paymentOrder.getOrder(), paymentOrder.getSign());
            } else {
                Toast.makeText(fragment.context, "获取订单号异常", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
        Log.i("robin", "error");
        Toast.makeText(fragment.context, "请求服务器失败", Toast.LENGTH_SHORT).show();
    }

}
