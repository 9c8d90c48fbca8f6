/*
 * On a player error, passes mVideoTitle with the event name 播放出错 to e.b().a and calls stopAndExit;
 * returning true tells MediaPlayer the error was handled, so no completion callback follows.
 */
package me.garsavio.tvdoctor.activity;

import android.media.MediaPlayer;

import com.d.a.a.e;

import java.util.HashMap;

class OTTVideoCoocaaErrorListener implements MediaPlayer.OnErrorListener {
    final OTTVideoActivityCoocaa activity;

    OTTVideoCoocaaErrorListener(OTTVideoActivityCoocaa activity)
    {
        this.activity = activity;
    }

    public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
    {
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("视频名称", this.activity.mVideoTitle);
        e.b().a(this.activity.getApplicationContext(), "播放出错", eventParams);
        this.activity.stopAndExit();
        return true;
    }

}
