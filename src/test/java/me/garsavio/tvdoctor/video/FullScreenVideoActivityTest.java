package me.garsavio.tvdoctor.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen player (network check, screen off, end) and the CC player. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoActivityTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
    }

    private MediaPlayer player() {
        return ReflectionHelpers.getField(host.top(), "mPlayer");
    }

    @Test
    public void playsTheGivenUrlUntilTheScreenTurnsOffOrTheVideoEnds() {
        String url = "http://localhost:18765/media/video/v101.mp4";
        FullScreenVideoActivity screen = (FullScreenVideoActivity) host.start(new Intent(Host.app(), FullScreenVideoActivity.class).putExtra("url", url));
        assertEquals(DataSource.toDataSource(url), shadowOf(player()).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
        Host.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        host.settle();
        assertTrue(screen.isFinishing());

        screen = (FullScreenVideoActivity) host.start(new Intent(Host.app(), FullScreenVideoActivity.class));
        assertEquals(DataSource.toDataSource("http://localhost:18765/static/video/intro_A.mp4"), shadowOf(player()).getDataSource());
        host.advance(600000);
        host.advance(1000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aVideoItCannotReadOrNoNetworkShowsTheError() {
        host.start(new Intent(Host.app(), FullScreenVideoActivity.class).putExtra("url", "http://localhost:18765/static/video/none.mp4"));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.full_screen_tv_error).getVisibility());
        host.advance(1000);
        assertFalse(host.top().isFinishing());
        host.press("BACK");

        shadowOf((ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        host.start(new Intent(Host.app(), FullScreenVideoActivity.class).putExtra("url", "http://localhost:18765/media/video/v102.mp4"));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.full_screen_tv_error).getVisibility());
        assertFalse(host.top().isFinishing());
        host.press("BACK"); // leaving stops the network check
    }

    @Test
    public void theCcPlayerPlaysAVideoItsServiceHoldsAndShowsTheErrorForAnother() {
        CCVideoActivity cc = (CCVideoActivity) host.start(new Intent(Host.app(), CCVideoActivity.class));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(cc.mPlayer).getState());
        assertEquals(View.GONE, cc.findViewById(R.id.cc_video_tv_error).getVisibility());
        host.press("BACK");

        host.start(new Intent(Host.app(), CCVideoActivity.class).putExtra("id", "UNKNOWN"));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.cc_video_tv_error).getVisibility());
        assertEquals(View.GONE, host.top().findViewById(R.id.cc_video_progress_bar).getVisibility());
    }
}
