/*
 * Once the media is prepared, starts mMediaPlayer, rewinds it to 0, hides the loading layout,
 * binds the player to control_view and then calls firstTimeSendMessage.
 */
package me.garsavio.tvdoctor.activity;

import android.media.MediaPlayer;
import android.view.View;

class OTTVideoCoocaaPreparedListener implements MediaPlayer.OnPreparedListener {
    final OTTVideoActivityCoocaa activity;

    OTTVideoCoocaaPreparedListener(OTTVideoActivityCoocaa activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        this.activity.mMediaPlayer.start();
        this.activity.control_view.setVideoLiastWidgetShow(false);
        this.activity.mMediaPlayer.seekTo(0);
        this.activity.loadingLayout.setVisibility(View.GONE);
        // control_view gets the player only after it has been prepared and started.
        this.activity.control_view.setMediaPlayer(this.activity.mMediaPlayer);
        this.activity.firstTimeSendMessage();
    }
}
