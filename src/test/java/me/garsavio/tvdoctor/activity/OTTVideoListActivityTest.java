package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video list by category and page, the chosen video in the player, its keys and exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class OTTVideoListActivityTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
        OTTVideoListActivity.newMap.clear(); // as an earlier screen's onDestroy does
    }

    private void open(String typeName, String model) {
        Intent intent = new Intent(Host.app(), OTTVideoListActivity.class);
        if (typeName != null) {
            intent.putExtra("typeName", typeName).putExtra("model", model);
        }
        host.start(intent);
    }

    /** Asserts the player plays the url, and returns it. */
    static MediaPlayer playing(MediaPlayer player, String url) {
        assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        return player;
    }

    /** The TV box's voice service tells the players what to do (seconds < 0: none given). */
    static void voice(Host host, int code, int seconds) {
        Intent intent = new Intent(OTTVideoActivity.ACTION_VOICE_PLAYER).putExtra(OTTVideoActivity.PLAYER_CONTROL, code);
        if (seconds >= 0) {
            intent.putExtra(OTTVideoActivity.PLAYER_TIME, seconds);
        }
        Host.app().sendBroadcast(intent);
        host.settle();
    }

    @Test
    public void theVoiceServicePausesSeeksAndEndsThePlayerWhileItShows() {
        String url = "http://localhost:18765/media/video/v102.mp4";
        OTTVideoActivity video = (OTTVideoActivity) host.start(new Intent(Host.app(), OTTVideoActivity.class).putExtra("url", url));
        MediaPlayer player = playing(video.mMediaPlayer, url);
        voice(host, OTTVideoActivity.PLAYER_PAUSE, -1);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        voice(host, OTTVideoActivity.PLAYER_SEEK_TO, 30);
        assertEquals(30000, player.getCurrentPosition());
        voice(host, OTTVideoActivity.PLAYER_EXIT, -1);
        assertTrue(video.isFinishing());
        assertTrue(shadowOf(Host.app()).getReceiversForIntent(new Intent(OTTVideoActivity.ACTION_VOICE_PLAYER)).isEmpty());
    }

    @Test
    public void pagesTheServersVideosAndPlaysTheChosenOneWithItsKeysAndExitDialog() {
        open("mrhf", "video");
        List<String> texts = host.screenTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("健康百科", "名医课堂", "美容护肤", "秋冬皮肤保湿", "防晒的正确方法")));

        host.press("DPAD_UP");
        host.press("DPAD_UP");
        assertTrue(host.screenTexts().containsAll(Arrays.asList("高血压的日常管理", "春季养生要点")));
        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("失眠怎么办"));
        assertFalse(host.screenTexts().contains("高血压的日常管理"));

        host.press("DPAD_CENTER");
        OTTVideoActivity video = (OTTVideoActivity) host.top();
        MediaPlayer player = playing(video.mMediaPlayer, "http://localhost:18765/media/video/v105.mp4");
        host.press("DPAD_CENTER");
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        host.press("DPAD_CENTER");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        host.press("BACK");
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().containsAll(Arrays.asList("张伟", "高血压的日常管理", "感冒了该不该吃抗生素")));
        host.pressDialog("BACK");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        host.press("BACK");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_CENTER");
        assertTrue(video.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        playing(((OTTVideoActivity) host.top()).mMediaPlayer, "http://localhost:18765/media/video/v101.mp4");
    }

    @Test
    public void anArticleTileOpensTheArticle() {
        open("jsbj", "video");
        host.press("DPAD_RIGHT");
        host.press("DPAD_RIGHT");
        assertEquals(R.id.top_right, host.top().getWindow().getDecorView().findFocus().getId());
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertEquals(OTTNewActivity.class, host.top().getClass());
        assertTrue(host.screenTexts().contains("春季气候多变，注意保暖，早睡早起，多吃新鲜蔬菜，适当户外运动。"));
    }

    @Test
    public void emptyCategoryFailedPageAndMissingExtras() {
        open("yye", "video");
        assertEquals(View.GONE, host.top().findViewById(R.id.right_container).getVisibility());
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("暂无数据"));

        Host.server().failPath("/tvdoctor/v50/get_sub_list");
        open(null, null);
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("健康百科", "育婴儿")));
        assertFalse(host.screenTexts().contains("高血压的日常管理"));

        host.start(new Intent(Host.app(), OTTVideoActivity.class));
        assertFalse(host.top() instanceof OTTVideoActivity);
    }
}
