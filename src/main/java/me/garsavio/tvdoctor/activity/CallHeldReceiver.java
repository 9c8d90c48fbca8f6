/*
 * Receives the call-held broadcast, reads the call id from the JSON in its extra_info string and
 * passes it to the CallActivity instance if one is registered.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

// 呼叫保留广播，携带ID信息
final class CallHeldReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w("videotalk", "MtcCallHeldNotification-------------------------------");
        int callId = 0;
        // Any parse problem ends here without notifying the call screen, such as a missing extra,
        // a value that is not a JSON object or no MtcCallIdKey.
        try {
            String extra = intent.getStringExtra("extra_info");
            JSONTokener parser = new JSONTokener(extra);
            JSONObject json_dic = null;
            json_dic = (JSONObject) parser.nextValue();

            callId = json_dic.getInt("MtcCallIdKey");

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A null static instance means the event is dropped.
        if (CallActivity.sCallActivity != null)
            CallActivity.sCallActivity.mtcCallHeld(callId);
    }
}
