package me.garsavio.tvdoctor.homepage;

import android.view.View;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTAddNumActivity;
import me.garsavio.tvdoctor.activity.OTTCityActivity;
import me.garsavio.tvdoctor.activity.OTTCommodityDetailActivity;
import me.garsavio.tvdoctor.activity.OTTMain2Activity;
import me.garsavio.tvdoctor.activity.OTTVideoListActivity;
import me.garsavio.tvdoctor.util.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start: launcher, device registration, the home with the server's data, and its tiles. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Before
    public void setUp() {
        Host.server().reset();
    }

    @Test
    public void launcherRegistersTheDeviceAndOpensTheHomeWithTheServersData() {
        Host host = new Host();
        host.launch();

        assertEquals(OTTMain2Activity.class, host.top().getClass());
        UserSession user = UserSession.getUser(host.top());
        assertTrue(user.isRegistered());
        assertFalse(user.getId().isEmpty());
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("高血压的日常管理"));
    }

    @Test
    public void failedRegistrationStillOpensTheHomeAndRegistersNextTime() {
        Host.server().failPath("/tvdoctor/login");
        Host host = new Host();
        host.launch();
        assertEquals(OTTMain2Activity.class, host.top().getClass());
        assertFalse(UserSession.getUser(host.top()).isRegistered());

        Host.server().clearFailures();
        Host again = new Host();
        again.launch();
        assertTrue(UserSession.getUser(again.top()).isRegistered());
    }

    @Test
    public void aBannerWithoutALinkOpensNothingAndAGoodsBannerOpensItsProduct() throws Exception {
        JSONArray banners = Host.server().data().getJSONObject("launch").getJSONArray("info_list");
        banners.getJSONObject(2).remove("info");
        banners.getJSONObject(3).put("info", "tvdoctor://goods/301");
        Host host = new Host();
        host.launch();
        host.advance(3000);
        host.press("DPAD_CENTER");
        assertEquals(OTTMain2Activity.class, host.top().getClass());
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        assertEquals(OTTCommodityDetailActivity.class, host.top().getClass());
        assertEquals("301", host.top().getIntent().getStringExtra("good"));
    }

    @Test
    public void keysMoveToATileThatOpensItsScreenWhereClicksAreWired() {
        Host host = new Host();
        host.launch();
        host.advance(3000);
        host.press("DPAD_DOWN");
        assertEquals(R.id.main_01, host.top().getWindow().getDecorView().findFocus().getId());
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        host.press("BACK");
        assertEquals(OTTAddNumActivity.class, host.top().getClass());

        View city = host.top().findViewById(R.id.city_container);
        city.performClick();
        host.settle();
        assertEquals(OTTCityActivity.class, host.top().getClass());
    }

    @Test
    public void aCategoryTileOpensItsOwnCategory() {
        Host host = new Host();
        host.launch();
        host.advance(3000);
        host.press("DPAD_UP"); // the Home tab
        assertEquals(R.id.text1, host.top().getWindow().getDecorView().findFocus().getId());
        host.press("DPAD_RIGHT");
        host.press("DPAD_RIGHT"); // the mother-and-baby tab
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        assertEquals(R.id.bottom_02, host.top().getWindow().getDecorView().findFocus().getId()); // 备孕百科
        host.press("DPAD_CENTER");
        assertEquals(OTTVideoListActivity.class, host.top().getClass());
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("备孕前要做哪些检查", "叶酸怎么补")));
        assertFalse(host.screenTexts().contains("孕早期饮食指南"));
    }
}
