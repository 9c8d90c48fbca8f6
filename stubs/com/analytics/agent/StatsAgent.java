// Stand-in for the analytics SDK's com.analytics.agent.StatsAgent; records nothing.
package com.analytics.agent;

import android.content.Context;

import java.util.Map;

public class StatsAgent {
    public static void onEvent(Context context, String event, Map<String, String> params) {
    }
}
