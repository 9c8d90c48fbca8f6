/*
 * Dispatches messages for OTTVideoActivityCoocaa: what 5 calls stopAndExit and what 707 calls
 * checkURL; any other code is ignored.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Handler;
import android.os.Message;

class OTTVideoCoocaaHandler extends Handler {
    final OTTVideoActivityCoocaa activity;

    OTTVideoCoocaaHandler(OTTVideoActivityCoocaa activity)
    {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 5:
            this.activity.stopAndExit();
            break;
        // This is the last case, so the missing break has no effect.
        case 707:
            this.activity.checkURL();
        }
    }
}
