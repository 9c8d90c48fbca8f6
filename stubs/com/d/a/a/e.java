// Stand-in for the obfuscated analytics agent com.d.a.a.e (session and event statistics); records nothing.
package com.d.a.a;

import android.content.Context;

import java.util.Map;

public class e {
    private static final e INSTANCE = new e();

    public static e b() {
        return INSTANCE;
    }

    public void a(Context context) {
    }

    public void b(Context context) {
    }

    public void a(Context context, String event, Map<String, ?> params) {
    }

    public void b(Context context, String event, Map<String, ?> params) {
    }
}
