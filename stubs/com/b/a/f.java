// Stand-in for the obfuscated analytics agent com.b.a.f (page and event statistics); records nothing.
package com.b.a;

import android.content.Context;

import java.util.Map;

public class f {
    public static void a(Context context) {
    }

    public static void b(Context context) {
    }

    public static void a(String page) {
    }

    public static void b(String page) {
    }

    public static void a(Context context, String event, Map<String, String> params) {
    }
}
