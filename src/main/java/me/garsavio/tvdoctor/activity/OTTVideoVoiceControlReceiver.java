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
        this.activity = activity;
    }

    /**
     * Every other action is ignored. Codes 1001 to 1013 and 1019 map to player commands; unknown
     * or missing codes do nothing.
     */
    public void onReceive(Context context, Intent intent) {
        if ("com.hiveview.bluelight.action.VOICEPLAYER".equals(intent.getAction()))
            try {
                int control = intent.getIntExtra("PLAYER_CONTROL", -1);
                // PLAYER_TIME arrives in seconds, so 15 becomes 15000 ms. A missing extra gives -1
                // * 1000 = -1000.
                int timeMs = 1000 * intent.getIntExtra("PLAYER_TIME", -1);
                switch (control) {
                    case 1001:
                        this.activity.control_view.play();
                        break;
                    case 1002:
                        this.activity.control_view.pause();
                        break;
                    case 1003:
                        this.activity.control_view.fastForwardVideo();
                        break;
                    case 1004:
                        this.activity.control_view.fastBackwardVideo();
                        break;
                    case 1005:
                        this.activity.control_view.playerFastForWardTime(timeMs);
                        break;
                    case 1006:
                        this.activity.control_view.playerFastBackWardTime(timeMs);
                        break;
                    case 1007:
                        // Codes 1007 and 1019 act on the activity itself, not on control_view.
                        this.activity.restart();
                        break;
                    case 1008:
                        this.activity.control_view.playerSeekTime(timeMs);
                        break;
                    case 1009:
                        this.activity.control_view.upVolume();
                        break;
                    case 1010:
                        this.activity.control_view.downVolume();
                        break;
                    case 1011:
                        this.activity.stopAndExit();
                        break;
                    case 1012:
                        this.activity.control_view.sysSoundOff();
                        break;
                    case 1013:
                        this.activity.control_view.sysSoundNo();
                        break;
                    case 1019:
                        this.activity.playLastVideo();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
