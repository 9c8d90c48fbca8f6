/*
 * A background thread that scrolls the lottery ScrollView down one pixel every 100 ms while
 * scrolling_flag is set, and restarts from the top once the offset reaches the view's height.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;
import android.widget.ScrollView;

/**
 * 循环滚动 scrollview 的线程
 *
 */
class ScrollThread extends Thread {
    final OTTLotteryActivity activity;

    ScrollThread(OTTLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        int i = 0;
        while (activity.scrolling_flag) {
            Log.w("debug", "XXXXXX === " + i);
            final ScrollView view = activity.scrollview;
            final int y = i++;
            // Views belong to the main thread, so the scroll itself runs there.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.smoothScrollTo(0, y);
                }
            });
            // An interrupt during sleep is swallowed and skips the height check for that round, so
            // only scrolling_flag ends the loop.
            try {
                Thread.sleep(100);
                int scrollHeight = activity.scrollview.getHeight();
                // With a height of 300, offsets 0 to 299 are posted and i then resets to 0, and
                // the height is read again each round.
                if (i >= scrollHeight) {
                    i = 0;
                    Log.w("debug", "zzzzzzzzz");
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
