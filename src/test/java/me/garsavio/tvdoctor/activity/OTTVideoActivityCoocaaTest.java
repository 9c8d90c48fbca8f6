package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import me.garsavio.tvdoctor.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Coocaa player on its VideoView. */
@RunWith(RobolectricTestRunner.class)
public class OTTVideoActivityCoocaaTest {
    @Before
    public void setUp() {
        Host.server().reset();
    }

    @Test
    public void playsTheUrlPausesOnCenterOrVoiceAndLeavesOnBackWithoutAnId() {
        Host host = new Host();
        String url = "http://localhost:18765/media/video/v121.mp4";
        OTTVideoActivityCoocaa screen = (OTTVideoActivityCoocaa) host.start(new Intent(Host.app(), OTTVideoActivityCoocaa.class).putExtra("url", url));
        MediaPlayer player = OTTVideoListActivityTest.playing(screen.mMediaPlayer, url);
        host.press("DPAD_CENTER");
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        OTTVideoListActivityTest.voice(host, OTTVideoActivityCoocaa.PLAYER_PLAY, -1);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        OTTVideoListActivityTest.voice(host, OTTVideoActivityCoocaa.PLAYER_PAUSE, -1);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        assertFalse(screen.isFinishing());
        host.press("BACK");
        assertTrue(screen.isFinishing());
    }
}
