package me.garsavio.analytics.flurry;

import android.util.Log;

import java.util.HashMap;

/**
 * Logs analytics events: the event name with its parameters given as key, value pairs.
 */
public class FlurryLogger {
    public static void logFlurry(String event, String... keyValues) {
        HashMap<String, String> params = new HashMap<String, String>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        Log.i("Flurry", event + " " + params);
    }
}
