/*
 * Runnable that closes the welcome activity and opens OTTMain2Activity through ActivityRouter,
 * using the closing activity as the context.
 */
package me.garsavio.tvdoctor.homepage;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.activity.OTTMain2Activity;

class OpenMainRunnable implements Runnable {
    final WelcomeActivity activity;

    OpenMainRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // finish only marks the activity to close, so it can still serve as the context for the
        // open call below.
        activity.finish();
        ActivityRouter.open(activity, OTTMain2Activity.class);
    }
}
