package me.garsavio.tvdoctor.activity;

import android.content.SharedPreferences;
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

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Appointments from the home's second tile: the city picker, the city's clinics and doctors, the booking code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OTTAddNumActivityTest {
    @Before
    public void setUp() {
        Host.server().reset();
    }

    @After
    public void tearDown() {
        Host.server().clearFailures();
    }

    /** The home with its data (the booking dialog reads the hotline from it), then its second tile. */
    private static Host openSecondTile() {
        Host host = new Host();
        host.launch();
        assertTrue(OTTAskDocNewActivityTest.shows(host, "高血压的日常管理"));
        host.press("DPAD_DOWN");
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        return host;
    }

    @Test
    public void chosenCityListsItsDoctorsAndTheBookingCodeCreatesAnUnpaidOrder() throws Exception {
        Host host = openSecondTile();
        assertEquals(OTTCityActivity.class, host.top().getClass());
        assertTrue(OTTAskDocNewActivityTest.shows(host, "北京市", "上海市", "广东省"));
        host.press("DPAD_RIGHT");
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        assertTrue(OTTAskDocNewActivityTest.shows(host, "广州市", "深圳市"));
        host.press("DPAD_CENTER");

        assertEquals(OTTAddNumActivity.class, host.top().getClass());
        SharedPreferences city = host.top().getSharedPreferences("sp_city", 0);
        assertEquals("440100", city.getString("city_code", ""));
        assertTrue(city.getBoolean("city_set", false));
        assertTrue(OTTAskDocNewActivityTest.shows(host, "广州市", "内科", "黄磊"));
        assertFalse(host.screenTexts().contains("王建国"));

        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertTrue(host.dialogTexts().containsAll(Arrays.asList("黄磊", "内科", "广州中山大学附属第一医院")));
        JSONObject order = Host.scan((ImageView) host.dialog().findViewById(R.id.qrcode));
        assertEquals("register", order.getString("type"));
        assertEquals("209", order.getString("doc_id"));
        assertEquals(25, order.getInt("amount"));
        assertEquals("unpaid", Host.server().data().getJSONArray("orders").getJSONObject(0).getString("status"));
    }

    @Test
    public void failedDoctorListSaysSo() {
        Host.app().getSharedPreferences("sp_city", 0).edit()
                .putString("city_name", "全部").putString("city_code", "110100").putBoolean("city_set", true).commit();
        Host.server().failPath("/tvdoctor/v41/register_doctor_list");
        Host host = openSecondTile();
        assertEquals(OTTAddNumActivity.class, host.top().getClass());
        assertTrue(host.until(() -> "数据请求失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(host.screenTexts().contains("妇产科"));
        assertFalse(host.screenTexts().contains("赵敏"));
    }
}
