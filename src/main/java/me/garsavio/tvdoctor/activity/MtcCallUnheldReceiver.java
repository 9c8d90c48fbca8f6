/*
 * Reads the call id from the JSON text in the "extra_info" extra and passes it to
 * CallActivity.mtcCallUnHeld, skipping the call when no activity is registered.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

final class MtcCallUnheldReceiver
        extends BroadcastReceiver
{
    public void onReceive(Context context, Intent intent)
    {
        Log.w("videotalk", "MtcCallUnheldNotification-------------------------------");
        int callId;
        try
        {
            String extraInfo = intent.getStringExtra("extra_info");
            // The cast fails for a non-object JSON value, and getInt throws for a missing or
            // non-integer MtcCallIdKey; any such error ends in the catch, so the event is dropped.
            JSONObject json = (JSONObject)new JSONTokener(extraInfo).nextValue();
            callId = json.getInt("MtcCallIdKey");
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        if (CallActivity.sCallActivity != null) {
            CallActivity.sCallActivity.mtcCallUnHeld(callId);
        }
    }
}
