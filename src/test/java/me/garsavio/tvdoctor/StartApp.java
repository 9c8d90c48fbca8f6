package me.garsavio.tvdoctor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: runs the app as a TV would, with the backend stand-in on loopback.
 * System properties: keys (remote-control keys, space separated; WAIT lets 1 s pass), activity (a class to start
 * instead of the launcher), extras (key=value pairs, comma separated), png (where to save the screen),
 * location (lat,lng: the device's network position), call (peer[,video]: a doctor calls the TV once it is up,
 * as the video-call service delivers it; the keys HOLD, UNHOLD and HANGUP are then the doctor's side).
 * A key VOICE:CODE[:SECONDS] sends the TV box's voice-control broadcast to the player (PLAYER_CONTROL 1001-1019,
 * PLAYER_TIME in seconds).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.server();
        Host host = new Host();
        host.trace = true;
        String[] location = System.getProperty("location", "").split(",");
        if (location.length == 2) {
            android.location.Location fix = new android.location.Location("network");
            fix.setLatitude(Double.parseDouble(location[0]));
            fix.setLongitude(Double.parseDouble(location[1]));
            fix.setTime(System.currentTimeMillis());
            org.robolectric.Shadows.shadowOf((android.location.LocationManager) Host.app().getSystemService("location")).simulateLocation(fix);
        }
        String activity = System.getProperty("activity", "");
        Activity shown;
        if (activity.isEmpty()) {
            shown = host.launch();
        } else {
            Intent intent = new Intent();
            String name = activity.startsWith(".") ? "me.garsavio.tvdoctor" + activity : activity;
            intent.setComponent(new ComponentName(Host.app().getPackageName(), name));
            for (String pair : System.getProperty("extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
            shown = host.start(intent);
        }
        host.advance(5000);
        host.report("after 5 s");
        String[] call = System.getProperty("call", "").split(",");
        int callId = -1;
        if (!call[0].isEmpty()) {
            callId = com.justalk.cloud.lemon.MtcService.incomingCall(call[0], call.length > 1 && call[1].equals("video"));
            host.settle();
            host.report("call " + callId + " from " + call[0] + " to " + com.justalk.cloud.lemon.MtcService.user());
        }
        for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
            if (key.equals("WAIT")) {
                host.advance(1000);
                host.report("waited 1 s");
            } else if (key.matches("HOLD|UNHOLD|HANGUP")) {
                if (key.equals("HANGUP")) {
                    com.justalk.cloud.lemon.MtcService.peerTerm(callId);
                } else {
                    com.justalk.cloud.lemon.MtcService.peerHold(callId, key.equals("HOLD"));
                }
                host.settle();
                host.report("doctor " + key);
            } else if (key.startsWith("VOICE:")) {
                // VOICE:CODE[:SECONDS]: the TV box's voice service tells the player what to do
                String[] voice = key.split(":");
                Intent intent = new Intent(me.garsavio.tvdoctor.activity.OTTVideoActivity.ACTION_VOICE_PLAYER)
                        .putExtra("PLAYER_CONTROL", Integer.parseInt(voice[1]));
                if (voice.length > 2) {
                    intent.putExtra("PLAYER_TIME", Integer.parseInt(voice[2]));
                }
                Host.app().sendBroadcast(intent);
                host.settle();
                host.report("voice " + key);
            } else if (!key.isEmpty()) {
                if (host.dialog() != null) {
                    host.pressDialog(key); // a shown dialog's window has the keys
                } else {
                    host.press(key);
                }
                host.report("key " + key);
            }
        }
        File png = new File(System.getProperty("png", "target/screen.png"));
        host.savePng(png);
        System.out.println("screen saved to " + png.getAbsolutePath());
    }
}
