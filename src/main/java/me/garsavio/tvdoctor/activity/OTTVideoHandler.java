/*
 * Dispatches messages for OTTVideoActivity: what 5 calls stopAndExit, what 707 calls checkURL, and
 * any other code falls to the default, which does nothing.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Handler;
import android.os.Message;

class OTTVideoHandler extends Handler {
    final OTTVideoActivity activity;

    OTTVideoHandler(OTTVideoActivity activity)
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
        case 707:
            this.activity.checkURL();
            break;
        default:
            break;
        }
    }
}
