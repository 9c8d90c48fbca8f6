package me.garsavio.tvdoctor.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 分页切换
 *
 */
class PageSwitchHandler extends Handler {
    final OTTMainActivity activity;

    PageSwitchHandler(OTTMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // LOOPING shows page PAGE_NUMBER, increments it and posts itself again every 5 s,
            // so the cycle runs until the message is removed.
            case OTTMainActivity.LOOPING:
                activity.pager_container.setSelectedPosition(activity.PAGE_NUMBER);
                Log.i(activity.TAG, "page_number =======" + activity.PAGE_NUMBER);
                activity.PAGE_NUMBER++;
                sendEmptyMessageDelayed(OTTMainActivity.LOOPING, 5000);
                break;
        }
    }
}
