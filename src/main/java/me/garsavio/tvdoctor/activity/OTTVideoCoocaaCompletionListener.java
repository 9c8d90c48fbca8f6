/*
 * On end of playback in OTTVideoActivityCoocaa, marks isVideoCompletion, passes mVideoTitle with
 * the event name 完整看完 to e.b().a, and finishes through stopAndExit.
 */
package me.garsavio.tvdoctor.activity;

import android.media.MediaPlayer;

import com.d.a.a.e;

import java.util.HashMap;

class OTTVideoCoocaaCompletionListener implements MediaPlayer.OnCompletionListener {
    final OTTVideoActivityCoocaa activity;

    OTTVideoCoocaaCompletionListener(OTTVideoActivityCoocaa activity)
    {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mediaPlayer)
    {
        this.activity.isVideoCompletion = true;
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("视频名称", this.activity.mVideoTitle);
        e.b().a(this.activity.getApplicationContext(), "完整看完", eventParams);
        this.activity.stopAndExit();
    }
}
