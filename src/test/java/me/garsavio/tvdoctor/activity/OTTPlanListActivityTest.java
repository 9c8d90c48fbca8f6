package me.garsavio.tvdoctor.activity;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import me.garsavio.tvdoctor.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The plan types, the chosen type's plan, its details and its video in the player. */
@RunWith(RobolectricTestRunner.class)
public class OTTPlanListActivityTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
        OTTPlanListActivity.newMap.clear(); // as an earlier screen's onDestroy does
    }

    @Test
    public void showsTheChosenPlanItsDetailsAndPlaysItsVideo() {
        host.start(new Intent(Host.app(), OTTPlanListActivity.class).putExtra("typeName", "ttjz"));
        List<String> texts = host.screenTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("减脂塑形", "颈椎养护", "体态矫正", "圆肩驼背矫正计划", "康复理疗师", "圆肩、驼背、含胸")));

        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertTrue(host.dialogTexts().containsAll(Arrays.asList("体态矫正", "久坐低头，胸肌紧张而背部肌肉无力")));
        host.pressDialog("BACK");

        host.press("DPAD_UP");
        host.press("DPAD_CENTER");
        OTTVideoActivity video = (OTTVideoActivity) host.top();
        OTTVideoListActivityTest.playing(video.mMediaPlayer, "http://localhost:18765/media/video/v136.mp4");
    }

    @Test
    public void aFailedPlanRequestLeavesTheCardEmptyUntilTheNextChoice() {
        Host.server().failPath("/tvdoctor/v50/get_fit_solution");
        host.start(new Intent(Host.app(), OTTPlanListActivity.class));
        assertTrue(host.screenTexts().contains("减脂塑形"));
        assertFalse(host.screenTexts().contains("21天减脂计划"));

        Host.server().clearFailures();
        host.press("DPAD_DOWN");
        assertTrue(host.screenTexts().contains("颈椎养护计划"));
        host.press("DPAD_UP");
        assertTrue(host.screenTexts().contains("21天减脂计划"));
        assertEquals(OTTPlanListActivity.class, host.top().getClass());
    }
}
