/*
 * Turns voice-command broadcasts into player actions for OTTVideoActivity: PLAYER_CONTROL selects
 * the action, and PLAYER_TIME, scaled to milliseconds, feeds the timed commands. Intents with a
 * different action are ignored. Exceptions from an action are printed and swallowed, so the
 * receiver carries on with later broadcasts.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Maps voice player control broadcasts to playback actions.
class OTTVideoVoiceControlReceiver extends BroadcastReceiver {
    final OTTVideoActivity activity;

    /**
     * Made by its player, which registers it for ACTION_VOICE_PLAYER while it shows.
     */
    OTTVideoVoiceControlReceiver(OTTVideoActivity activity)
    {
        // The receiver keeps a strong reference to the activity while it stays registered.
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        if (OTTVideoActivity.ACTION_VOICE_PLAYER.equals(intent.getAction()))
            try {
                // A missing control extra gives -1, which reaches a case only if a PLAYER_
                // constant equals -1.
                int control = intent.getIntExtra(OTTVideoActivity.PLAYER_CONTROL, -1);
                // Seconds are scaled once for every command: 15 gives 15000 ms, a missing extra
                // gives -1000, and values above 2147483 overflow int.
                int timeMs = 1000 * intent.getIntExtra(OTTVideoActivity.PLAYER_TIME, -1);
                switch (control) {
                    case OTTVideoActivity.PLAYER_PLAY:
                        this.activity.control_view.play();
                        break;
                    case OTTVideoActivity.PLAYER_PAUSE:
                        this.activity.control_view.pause();
                        break;
                    case OTTVideoActivity.PLAYER_FASTFORWARD:
                        this.activity.control_view.fastForwardVideo();
                        break;
                    case OTTVideoActivity.PLAYER_FASTBACKWARD:
                        this.activity.control_view.fastBackwardVideo();
                        break;
                    case OTTVideoActivity.PLAYER_FASTFORWARD_TIME:
                        this.activity.control_view.playerFastForWardTime(timeMs);
                        break;
                    case OTTVideoActivity.PLAYER_FASTBACKWARD_TIME:
                        this.activity.control_view.playerFastBackWardTime(timeMs);
                        break;
                    case OTTVideoActivity.PLAYER_RESTART:
                        // PLAYER_RESTART and PLAYER_LAST_EPISODE act on the activity itself, not on
                        // control_view.
                        this.activity.restart();
                        break;
                    case OTTVideoActivity.PLAYER_SEEK_TO:
                        // The seek target uses the same milliseconds value as the two timed jumps
                        // above.
                        this.activity.control_view.playerSeekTime(timeMs);
                        break;
                    case OTTVideoActivity.PLAYER_VOLUMN_INCREASE:
                        this.activity.control_view.upVolume();
                        break;
                    case OTTVideoActivity.PLAYER_VOLUMN_DECREASE:
                        this.activity.control_view.downVolume();
                        break;
                    case OTTVideoActivity.PLAYER_EXIT:
                        this.activity.stopAndExit();
                        break;
                    case OTTVideoActivity.PLAYER_VOLUMN_CLOSE:
                        // PLAYER_VOLUMN_CLOSE maps to sysSoundOff and PLAYER_VOLUMN_OPEN to
                        // sysSoundNo.
                        this.activity.control_view.sysSoundOff();
                        break;
                    case OTTVideoActivity.PLAYER_VOLUMN_OPEN:
                        this.activity.control_view.sysSoundNo();
                        break;
                    case OTTVideoActivity.PLAYER_LAST_EPISODE:
                        this.activity.playLastVideo();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Any error thrown by an action ends here and is not rethrown.
                e.printStackTrace();
            }
    }
}
