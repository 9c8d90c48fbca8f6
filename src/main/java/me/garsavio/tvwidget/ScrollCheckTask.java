package me.garsavio.tvwidget;

import android.os.Message;

import java.util.TimerTask;

class ScrollCheckTask extends TimerTask
{
    /**
     * Run by a Timer, so run() is called on the timer's thread, not the UI thread; it only reads
     * wheel state and posts to mStateHandler.
     */
    ScrollCheckTask(TVWheelTimeSelecter timeSelecter)
    {
        selecter = timeSelecter;
    }

    public void run()
    {
        // Stop polling and notify the UI thread once every wheel is in position
        if(selecter.isAllPositionOK())
        {
            // Cancel before posting, so a later tick cannot send a second stop message for the
            // same scroll.
            cancel();
            Message message = new Message();
            message.what = 1;
            selecter.mStateHandler.sendMessage(message);
        }
    }

    final TVWheelTimeSelecter selecter;
}
