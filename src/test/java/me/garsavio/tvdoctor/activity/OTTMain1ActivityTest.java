package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.view.View;

import com.justalk.cloud.lemon.MtcService;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.TVDoctorApp;
import me.garsavio.tvdoctor.core.UrlStatInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The second home's cover flow of banners, its tabs, its video-call login. */
@RunWith(RobolectricTestRunner.class)
public class OTTMain1ActivityTest {
    private final Host host = new Host();
    private String vendor;

    @Before
    public void setUp() {
        Host.server().reset();
        OTTMain1Activity.bean = null;
        TVDoctorApp.ifJFLogin = false;
        UrlStatInfo.getInstance(Host.app());
        vendor = UrlStatInfo.Vendor;
    }

    @After
    public void tearDown() {
        UrlStatInfo.Vendor = vendor;
    }

    private OTTMain1Activity home() {
        return (OTTMain1Activity) host.start(new Intent(Host.app(), OTTMain1Activity.class));
    }

    @Test
    public void bannersTurnWithTheKeysAndOpenTheirLinks() {
        OTTMain1Activity home = home();
        assertEquals("客服电话:400-800-1234", home.number.getText().toString());
        assertEquals("春季养生要点", home.focus_title.getText().toString());
        assertEquals(View.VISIBLE, home.banner_type.getVisibility());

        host.press("DPAD_RIGHT");
        assertEquals("幸运大抽奖", home.focus_title.getText().toString());
        assertEquals(View.INVISIBLE, home.banner_type.getVisibility());
        host.press("DPAD_CENTER");
        assertEquals(OTTLotteryActivity.class, host.top().getClass());
        host.top().finish();
        host.settle();

        host.press("DPAD_LEFT");
        host.press("DPAD_LEFT");
        assertEquals("高血压的日常管理", home.focus_title.getText().toString());
        host.press("DPAD_CENTER");
        assertEquals(OTTVideoActivity.class, host.top().getClass());
        Intent video = host.top().getIntent();
        assertEquals("http://localhost:18765/media/video/v101.mp4?vid=101", video.getStringExtra("url"));
        assertEquals("101", video.getStringExtra("id"));
    }

    @Test
    public void tabsOpenTheirScreensByVendor() {
        OTTMain1Activity home = home();
        String[] keys = {"DPAD_DOWN", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT"};
        Class<?>[] screens = {OTTVideoListActivity.class, OTTNewsListActivity.class, OTTVideoListActivity.class,
                OTTAskDoctorActivity.class, OTTTestChoiseActivity.class};
        for (int i = 0; i < keys.length; i++) {
            host.press(keys[i]);
            host.press("DPAD_CENTER");
            assertEquals(screens[i], host.top().getClass());
            host.top().finish();
            host.settle();
        }

        UrlStatInfo.Vendor = "letv";
        host.press("DPAD_CENTER");
        assertEquals(OTTTestChoise_LETV_Activity.class, host.top().getClass());
        host.top().finish();
        host.settle();
        host.press("DPAD_UP");
        assertEquals(home.mCoverFlowView, home.getWindow().getDecorView().findFocus());
    }

    @Test
    public void videoCallLoginThenADoubleBackLogsOut() {
        OTTMain1Activity home = home();
        home.onVideoCallLogin();
        assertTrue(TVDoctorApp.ifJFLogin);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertEquals("YOUR_JUSTALK_ACCOUNT", MtcService.user());

        host.press("BACK");
        assertEquals("再次点击退出客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("YOUR_JUSTALK_ACCOUNT", MtcService.user());
        host.press("BACK");
        assertTrue(home.isFinishing());
        assertNull(MtcService.user());
    }

    @Test
    public void aFailedLaunchRequestLeavesTheEmptyFlowAndTheTabs() {
        Host.server().failPath("/tvdoctor/v41/get_launch_info_view");
        OTTMain1Activity home = home();
        assertNull(OTTMain1Activity.bean);
        assertEquals("", home.focus_title.getText().toString());
        assertEquals(5, home.coverFlowAdapter.getCount());
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertEquals(OTTVideoListActivity.class, host.top().getClass());
    }

    @Test
    public void aBannerWithoutALinkOpensNothingAndAGoodsBannerOpensItsProduct() throws Exception {
        JSONArray banners = Host.server().data().getJSONObject("launch").getJSONArray("info_list");
        banners.getJSONObject(2).remove("info");
        banners.getJSONObject(3).put("info", "tvdoctor://goods/301");
        OTTMain1Activity home = home();
        host.press("DPAD_CENTER");
        assertEquals(home, host.top());
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        assertEquals(OTTCommodityDetailActivity.class, host.top().getClass());
        assertEquals("301", host.top().getIntent().getStringExtra("good"));
    }

    @Test
    public void aBannerPressedBeforeTheBannersArriveOpensNothing() {
        Host.server().failPath("/tvdoctor/v41/get_launch_info_view");
        OTTMain1Activity home = home();
        host.press("DPAD_CENTER");
        assertEquals(home, host.top());
    }
}
