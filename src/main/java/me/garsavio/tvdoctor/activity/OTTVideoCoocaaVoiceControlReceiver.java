/*
 * Turns voice-command broadcasts into player actions for OTTVideoActivityCoocaa: the
 * PLAYER_CONTROL extra picks the action, and PLAYER_TIME gives seconds, which the timed commands
 * convert to milliseconds. Intents with another action are ignored. Any exception thrown by an
 * action is printed and swallowed, so one failed command leaves the receiver working for the next
 * broadcast.
 */
package me.garsavio.tvdoctor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Maps voice player control broadcasts to playback actions.
class OTTVideoCoocaaVoiceControlReceiver extends BroadcastReceiver {
    final OTTVideoActivityCoocaa activity;

    /**
     * Made by its player, which registers it for ACTION_VOICE_PLAYER while it shows.
     */
    OTTVideoCoocaaVoiceControlReceiver(OTTVideoActivityCoocaa activity)
    {
        // Holds the activity strongly for as long as the receiver stays registered.
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        if (OTTVideoActivityCoocaa.ACTION_VOICE_PLAYER.equals(intent.getAction()))
            try {
                // A missing control extra yields -1, which matches a case only if some PLAYER_
                // constant equals -1.
                int control = intent.getIntExtra(OTTVideoActivityCoocaa.PLAYER_CONTROL, -1);
                // A missing time extra yields -1, so a timed command sent without it passes -1000
                // ms.
                int timeSeconds = intent.getIntExtra(OTTVideoActivityCoocaa.PLAYER_TIME, -1);
                switch (control) {
                    case OTTVideoActivityCoocaa.PLAYER_PLAY:
                        this.activity.control_view.play();
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_PAUSE:
                        this.activity.control_view.pause();
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_FASTFORWARD:
                        this.activity.control_view.fastForwardVideo();
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_FASTBACKWARD:
                        this.activity.control_view.fastBackwardVideo();
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_FASTFORWARD_TIME:
                        // Seconds become milliseconds, for example 15 gives 15000; int
                        // multiplication overflows for values above 2147483.
                        this.activity.control_view.playerFastForWardTime(timeSeconds * 1000);
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_FASTBACKWARD_TIME:
                        this.activity.control_view.playerFastBackWardTime(timeSeconds * 1000);
                        break;
                    // PLAYER_RESTART and PLAYER_LAST_EPISODE act on the activity itself, not on
                    // control_view.
                    case OTTVideoActivityCoocaa.PLAYER_RESTART:
                        this.activity.restart();
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_SEEK_TO:
                        // The same seconds-to-milliseconds scaling applies to the seek target, for
                        // example 90 gives 90000.
                        this.activity.control_view.playerSeekTime(timeSeconds * 1000);
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_VOLUMN_INCREASE:
                        this.activity.control_view.upVolume();
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_VOLUMN_DECREASE:
                        this.activity.control_view.downVolume();
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_EXIT:
                        this.activity.stopAndExit();
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_VOLUMN_CLOSE:
                        // PLAYER_VOLUMN_CLOSE maps to sysSoundOff and PLAYER_VOLUMN_OPEN to
                        // sysSoundNo on control_view.
                        this.activity.control_view.sysSoundOff();
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_VOLUMN_OPEN:
                        this.activity.control_view.sysSoundNo();
                        break;
                    case OTTVideoActivityCoocaa.PLAYER_LAST_EPISODE:
                        this.activity.playLastVideo();
                        break;
                    // Unknown control codes do nothing.
                    default:
                        break;
                }
            } catch (Exception e) {
                // Errors from control_view or the activity end here, so the broadcast is still
                // handled without rethrowing.
                e.printStackTrace();
            }
    }
}
