/*
 * Opens full-screen playback of the detail screen's video URL; DoctorDetailActivity only attaches
 * this listener when that URL is not empty.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.video.FullScreenVideoActivity;

class VideoClickListener implements View.OnClickListener {

    final DoctorDetailActivity activity;

    VideoClickListener(DoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The URL is read at click time, not when the listener was created.
        ActivityRouter.open(activity, FullScreenVideoActivity.class, "url", activity.mVideoUrl);
    }
}
