package me.garsavio.tvwidget;

import android.os.Handler;
import android.os.Message;

class ScrollStopHandler extends Handler
{
    /**
     * The implicit Handler() constructor binds to the Looper of the constructing thread, so build
     * this on the UI thread for onScrollStop to run there.
     */
    ScrollStopHandler(TVWheelTimeSelecter timeSelecter)
    {
        selecter = timeSelecter;
    }

    /**
     * Messages with any other what value are ignored.
     */
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        // what == 1 is posted by ScrollCheckTask once all wheels have settled
        if(message.what == 1)
            selecter.onScrollStop();
    }

    final TVWheelTimeSelecter selecter;
}
