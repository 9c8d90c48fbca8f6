package me.garsavio.model.dailyrequest;

import android.content.Context;
import android.os.Handler;

class RetryScheduler implements Runnable {
    final Context context;
    final DailyRequestManager manager;

    RetryScheduler(DailyRequestManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        new Handler(this.context.getMainLooper()).postDelayed(new RefreshRunnable(this), 300000L);
    }

}
