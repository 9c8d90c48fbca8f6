/*
 * Reports the result of an order status query. A failed request, or a successful query with a
 * SimpleResult whose success flag is true, shows a toast. Both outcomes reset
 * NumberBindDialogFragment.order_no to null.
 */
package me.garsavio.tvdoctor.pay;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.SimpleResult;
import me.garsavio.tvdoctor.dialog.NumberBindDialogFragment;

final class PayStatusCallback implements ApiCallback {
    final Context context;

    PayStatusCallback(Context context) {
        this.context = context;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception exception) {
        // Clearing the order number on failure means a later check has no order to query until a
        // payment sets one again.
        NumberBindDialogFragment.order_no = null;
        Toast.makeText(context, "支付结果查询失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        Log.i("dana","success");
        // This expects a non-null result holding a SimpleResult; if the success flag is false, the
        // result is only logged, with no toast.
        SimpleResult s = (SimpleResult) result.getData();
        if (s.getSuccess()) {
            Log.i("dana","success");
            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
        }else {
            Log.i("dana","fail");
        }
        // The field is cleared after either branch, the same as in the failure handler.
        NumberBindDialogFragment.order_no = null;
    }

}
