// Stand-in for the QQ SDK's user-info request (obfuscated UserInfo), not on Maven Central.
// Without the SDK there is no QQ service to ask, so every request ends in onError.
package com.tencent.connect;

import android.content.Context;

import com.tencent.tauth.b_2;
import com.tencent.tauth.d;

public class a_2 {
    public a_2(Context context, Object token) {
    }

    public void a(b_2 listener) {
        listener.onError(new d(-1, "QQ SDK not available"));
    }
}
