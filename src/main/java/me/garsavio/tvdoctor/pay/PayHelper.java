/*
 * Static entry points for payment. Both pay methods fill a NumberBindDialogFragment with the
 * doctor, time, cost, timing flag and duration, then show it through the calling activity, which
 * must be a G7Activity. checkPayStatus queries the status of the order held in the shared static
 * NumberBindDialogFragment.order_no. PayStatusCallback resets that field to null when the query
 * finishes, whatever the outcome.
 */
package me.garsavio.tvdoctor.pay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import me.garsavio.g7anno.activities.G7Activity;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.bean.SimpleResult;
import me.garsavio.tvdoctor.dialog.NumberBindDialogFragment;
import me.garsavio.tvdoctor.request.AliOrderStatusRequest;
import me.garsavio.tvdoctor.core.UrlStatInfo;

public class PayHelper {

    /**
     * Partner value sent with every order status request.
     */
    private static String partner = "1143";

    public static void checkPayStatus(Context context) {
        Class clazz = SimpleResult.class;
        PayStatusCallback cb = new PayStatusCallback(context);
        // The order number is read from the dialog's static field, so a check only makes sense
        // after a payment flow has set it.
        AliOrderStatusRequest mRequest = new AliOrderStatusRequest("", clazz, cb, NumberBindDialogFragment.order_no, partner);
        // A new OperationRunner is built for each call, bound to the given context.
        OperationRunner mOperationRunner=new OperationRunner(context);
        mOperationRunner.sendOperation(mRequest);
    }


    /**
     * The context must be a G7Activity, or the cast below throws ClassCastException.
     */
    public static void doAliPayTask(Activity context, String doc_id, String time, String cost,boolean ifnow,int duration) {
        NumberBindDialogFragment dlg = new NumberBindDialogFragment();
        dlg.setDoc_id(doc_id);
        dlg.setTime(time);
        dlg.setContext(context);
        dlg.setIfNow(ifnow);
        dlg.setDuration(duration);

        // cost must be integer text; it is multiplied by 100 and stored as a string, so "25"
        // becomes "2500". Decimal or empty text throws NumberFormatException.
        dlg.setCost(String.valueOf(Integer.parseInt(cost) * 100));
        ((G7Activity)context).showDialog(dlg, null);
    }

    public static void doXiaomiPayTask(Activity context, String doc_id, String time, int cost,String discount_id,String desc,boolean ifnow,int duration) {
        Log.i("pay","doXiaomiPayTask");
        NumberBindDialogFragment dlg = new NumberBindDialogFragment();
        dlg.setDoc_id(doc_id);
        dlg.setTime(time);
        dlg.setContext(context);
        dlg.setIfNow(ifnow);
        dlg.setDuration(duration);

        // Here cost arrives as an int and is stored unchanged, with no scaling by 100.
        dlg.setCost(String.valueOf(cost));
        // discount_id is stored as the order description and desc as the extra field.
        dlg.setOrderDesc(discount_id);
        dlg.setExtra(desc);
        ((G7Activity)context).showDialog(dlg, null);
    }

    public static void init(Context context) {
        UrlStatInfo ui=UrlStatInfo.getInstance(context);
        if("xiaomi".equals(ui.Vendor)) {
        }
    }
}
