// Stand-in for the Crittercism crash-reporting SDK (com.crittercism.app), which is not on Maven Central.
package com.crittercism.app;

import android.content.Context;

public final class Crittercism {
    public static void initialize(Context context, String appId) {
    }
}
