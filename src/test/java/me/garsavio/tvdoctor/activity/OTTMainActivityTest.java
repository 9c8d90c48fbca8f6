package me.garsavio.tvdoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.video.FullScreenVideoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The first home's banners from the server, their links, the channel tiles. */
@RunWith(RobolectricTestRunner.class)
public class OTTMainActivityTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
        OTTMainActivity.bean = null;
    }

    private OTTMainActivity home() {
        return (OTTMainActivity) host.start(new Intent(Host.app(), OTTMainActivity.class));
    }

    /** Lets the carousel turn to the given page, then clicks the banner shown. */
    private Activity clickBannerAt(OTTMainActivity home, int page) {
        while (home.pager_container.getCurrentPage() != page || home.PAGE_NUMBER <= page) {
            host.advance(5000);
        }
        host.press("DPAD_CENTER");
        return host.top();
    }

    /** The scale a tile's last focus animation leaves it at. */
    private static float scale(View tile) {
        Animation animation = tile.getAnimation();
        animation.initialize(tile.getWidth(), tile.getHeight(), 0, 0);
        animation.setStartTime(0);
        Transformation end = new Transformation();
        animation.getTransformation(1000, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Test
    public void bannersTurnAndTheShownBannerOpensItsLink() throws Exception {
        JSONArray banners = Host.server().data().getJSONObject("launch").getJSONArray("info_list");
        banners.getJSONObject(4).put("info", "https://www.example.com/spring");
        OTTMainActivity home = home();
        assertEquals(5, home.images.size());
        assertEquals(View.GONE, home.progress.getVisibility());

        Activity shown = clickBannerAt(home, 1);
        assertEquals(FullScreenVideoActivity.class, shown.getClass());
        assertEquals("http://localhost:18765/media/video/v101.mp4?vid=101", shown.getIntent().getStringExtra("url"));
        shown.finish();
        host.settle();

        assertEquals(OTTNewActivity.class, clickBannerAt(home, 2).getClass());
        assertTrue(host.screenTexts().contains("春季养生要点"));
        host.press("BACK");

        assertSame(home, clickBannerAt(home, 3));
        shown = clickBannerAt(home, 4);
        assertEquals(OTTWebViewActivity.class, shown.getClass());
        assertEquals("https://www.example.com/spring", shown.getIntent().getStringExtra("url"));
    }

    @Test
    public void aBannerWithoutALinkOpensNothingAndAGoodsBannerOpensItsProduct() throws Exception {
        JSONArray banners = Host.server().data().getJSONObject("launch").getJSONArray("info_list");
        banners.getJSONObject(0).remove("info");
        banners.getJSONObject(1).put("info", "tvdoctor://goods/301");
        OTTMainActivity home = home();
        assertSame(home, clickBannerAt(home, 0));
        Activity shown = clickBannerAt(home, 1);
        assertEquals(OTTCommodityDetailActivity.class, shown.getClass());
        assertEquals("301", shown.getIntent().getStringExtra("good"));
    }

    @Test
    public void tilesGrowOnFocusAndOpenTheirScreens() {
        OTTMainActivity home = home();
        host.press("DPAD_DOWN");
        assertSame(home.video, home.getWindow().getDecorView().findFocus());
        assertEquals(1.1f, scale(home.video), 0.001f);
        host.press("DPAD_CENTER");
        assertEquals(OTTVideoListActivity.class, host.top().getClass());
        host.press("BACK");

        String[] keys = {"DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_UP", "DPAD_UP"};
        Class<?>[] screens = {OTTMallActivity.class, OTTDevicesActivity.class, OTTFamilyActivity.class,
                OTTTestChoiseActivity.class, OTTMedicineActivity.class, OTTAskDoctorActivity.class};
        for (int i = 0; i < keys.length; i++) {
            View before = home.getWindow().getDecorView().findFocus();
            host.press(keys[i]);
            assertEquals(1f, scale(before), 0.001f);
            host.press("DPAD_CENTER");
            assertEquals(screens[i], host.top().getClass());
            host.top().finish();
            host.settle();
        }
        assertEquals(home.findViewById(R.id.qa), home.getWindow().getDecorView().findFocus());
    }

    @Test
    public void aFailedLaunchRequestOrAnUnknownLinkDoesNothing() throws Exception {
        Host.server().failPath("/tvdoctor/v41/get_launch_info_view");
        OTTMainActivity home = home();
        assertNull(OTTMainActivity.bean);
        assertEquals(View.VISIBLE, home.progress.getVisibility());
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertEquals(OTTVideoListActivity.class, host.top().getClass());
        host.top().finish();
        host.settle();

        Host.server().clearFailures();
        Host.server().data().getJSONObject("launch").getJSONArray("info_list").getJSONObject(0).put("info", "market://details?id=1");
        home = home();
        assertSame(home, clickBannerAt(home, 0));
    }
}
