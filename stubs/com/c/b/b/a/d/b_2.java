// Stand-in for the obfuscated Xiaomi TV pay helper (com.c.b.b.a.d.b). There is no Xiaomi pay
// service here: every payment is reported to the listener as failed, so nothing is ever paid.
package com.c.b.b.a.d;

import android.content.Context;

public class b_2 {
    private b_2() {
    }

    public static b_2 a(Context context) {
        return new b_2();
    }

    public void a(boolean debug) {
    }

    public void a(long appId, String orderId, String productName, int amount, String orderDesc,
            String extra, a_2 listener) {
        listener.a(-1, "Xiaomi pay service not available");
    }
}
