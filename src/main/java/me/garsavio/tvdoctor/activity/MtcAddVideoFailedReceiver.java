/*
 * Relays an add-video failure broadcast to the current CallActivity through mtcAddVideoFailed; the
 * intent's extras are never read, and nothing happens while sCallActivity is null.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MtcAddVideoFailedReceiver
        extends BroadcastReceiver
{
    public void onReceive(Context context, Intent intent)
    {
        if (CallActivity.sCallActivity != null) {
            CallActivity.sCallActivity.mtcAddVideoFailed();
        }
    }
}
