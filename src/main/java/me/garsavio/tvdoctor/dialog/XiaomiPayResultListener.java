/*
 * Listener handed to the b_2 call in XiaomiPayCallback. The overload taking a result object shows
 * a toast using the fragment's context, and the (int, String) overload does nothing.
 */
package me.garsavio.tvdoctor.dialog;

import android.widget.Toast;

class XiaomiPayResultListener implements com.c.b.b.a.d.a_2 {

    final XiaomiPayCallback callback;

    XiaomiPayResultListener(XiaomiPayCallback xiaomiPayCallback) {
        callback = xiaomiPayCallback;
    }

    @Override
    public void a(int code, String message) {
    }

    @Override
    public void a(com.c.b.b.a.c.a_2 result) {
        Toast.makeText(callback.fragment.context, "支付成功，请注意查收短信", Toast.LENGTH_SHORT).show();
    }
}
