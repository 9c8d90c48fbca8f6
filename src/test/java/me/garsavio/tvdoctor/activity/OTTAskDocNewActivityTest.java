package me.garsavio.tvdoctor.activity;

import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Video consult from the home's first tile: clinics, doctor tiles with paging, the doctor dialog, its pay code and pay check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OTTAskDocNewActivityTest {
    @Before
    public void setUp() {
        Host.server().reset();
    }

    @After
    public void tearDown() {
        Host.server().clearFailures();
    }

    static boolean shows(Host host, String... texts) {
        return host.until(() -> host.screenTexts().containsAll(Arrays.asList(texts)));
    }

    /** The home with its data (the doctor dialog reads the hotline from it), then its first tile. */
    private static Host openFirstTile() {
        Host host = new Host();
        host.launch();
        assertTrue(shows(host, "高血压的日常管理"));
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertEquals(OTTAskDocNewActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void chosenDoctorsPayCodeCreatesAVideoOrderThatReadsUnpaid() throws Exception {
        Host host = openFirstTile();
        assertTrue(shows(host, "赵敏"));

        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        assertTrue(shows(host, "王建国", "李秀英", "张伟", "刘芳"));
        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        assertTrue(shows(host, "陈明", "黄磊"));
        assertFalse(host.screenTexts().contains("王建国"));

        host.press("DPAD_CENTER");
        assertTrue(host.dialogTexts().containsAll(Arrays.asList("陈明", "上海中山医院", "冠心病介入治疗")));
        host.pressDialog("DPAD_CENTER");
        JSONObject order = Host.scan((ImageView) host.dialog().findViewById(R.id.code_image));
        assertEquals("208", order.getString("doc_id"));
        assertEquals("phone", order.getString("type"));
        assertEquals("unpaid", Host.server().data().getJSONArray("orders").getJSONObject(0).getString("status"));

        host.pressDialog("DPAD_CENTER");
        assertTrue(host.until(() -> Collections.singletonList("未支付，请付款").equals(host.dialogTexts())));
    }

    @Test
    public void failedDoctorListShowsNoTilesAndSaysSo() {
        Host.server().failPath("/tvdoctor/video_talk/video_doctor_list");
        Host host = openFirstTile();
        assertTrue(host.until(() -> "数据请求失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(host.screenTexts().contains("赵敏"));
    }
}
