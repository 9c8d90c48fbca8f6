package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News by category and page, the chosen article's text, an audio article in the player. */
@RunWith(RobolectricTestRunner.class)
public class OTTNewsListActivityTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
        OTTNewsListActivity.newMap.clear(); // as an earlier screen's onDestroy does
    }

    @Test
    public void pagesTheNewsAndOpensTheChosenArticle() {
        host.start(new Intent(Host.app(), OTTNewsListActivity.class));
        assertTrue(host.screenTexts().containsAll(Arrays.asList("养生保健", "健康电台", "春季养生要点", "运动后怎么吃")));
        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        assertTrue(host.screenTexts().contains("秋冬如何预防流感"));
        assertFalse(host.screenTexts().contains("春季养生要点"));

        host.press("DPAD_CENTER");
        assertEquals(OTTNewActivity.class, host.top().getClass());
        assertTrue(host.screenTexts().containsAll(Arrays.asList("秋冬如何预防流感", "接种流感疫苗，勤洗手，室内常通风，出现发热及时就医。")));
    }

    @Test
    public void playsTheChosenAudioArticleWithItsKeys() {
        host.start(new Intent(Host.app(), OTTNewsListActivity.class));
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN"); // the last category keeps the focus
        ViewGroup categories = host.top().findViewById(R.id.left_part_new);
        assertTrue(categories.getChildAt(categories.getChildCount() - 1).isFocused());
        host.press("DPAD_RIGHT");
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        OTTAudioPlayActivity audio = (OTTAudioPlayActivity) host.top();
        assertTrue(host.screenTexts().containsAll(Arrays.asList("健康电台：合理膳食", "10:00")));
        MediaPlayer player = ReflectionHelpers.getField(audio, "player");
        OTTVideoListActivityTest.playing(player, "http://localhost:18765/media/audio/n8.mp3");

        host.advance(3000);
        host.press("DPAD_RIGHT");
        assertEquals(7, player.getCurrentPosition() / 1000);
        host.press("DPAD_CENTER");
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        host.press("BACK");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void missingOrFailedArticleShowsTheRetryMessage() {
        Host.server().failPath("/tvdoctor/ott/health_news/2/");
        host.start(new Intent(Host.app(), OTTNewActivity.class).putExtra("newId", "2"));
        TextView error = host.top().findViewById(R.id.error_message);
        assertEquals("获取数据失败，请重试", error.getText().toString());

        host.start(new Intent(Host.app(), OTTNewActivity.class));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.error_message).getVisibility());
    }
}
