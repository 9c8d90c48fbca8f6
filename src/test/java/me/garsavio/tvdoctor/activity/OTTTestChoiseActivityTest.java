package me.garsavio.tvdoctor.activity;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import me.garsavio.tvdoctor.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The health-tools menus (both layouts), the devices page with its survey, the medicine page. */
@RunWith(RobolectricTestRunner.class)
public class OTTTestChoiseActivityTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
    }

    @After
    public void tearDown() {
        Host.server().clearFailures();
    }

    private void opens(String key, Class<?> screen) {
        if (key != null) {
            host.press(key);
        }
        host.press("DPAD_CENTER");
        assertEquals(screen, host.top().getClass());
        host.top().finish();
        host.settle();
    }

    @Test
    public void eachCellOpensItsScreen() {
        host.start(new Intent(Host.app(), OTTTestChoiseActivity.class));
        opens(null, OTTAvatarActivity.class);
        opens("DPAD_RIGHT", OTTTestActivity.class);
        opens("DPAD_DOWN", OTTChartActivity.class);
        opens("DPAD_LEFT", OTTMallActivity.class);

        host.start(new Intent(Host.app(), OTTTestChoise_LETV_Activity.class));
        opens("DPAD_RIGHT", OTTTestActivity.class);
        opens("DPAD_DOWN", OTTChartActivity.class);
        host.start(new Intent(Host.app(), OTTMedicineActivity.class));
        assertTrue(host.screenTexts().contains("药品"));
    }

    @Test
    public void theDevicesSurveyIsAskedOnceAndSentToTheServer() throws Exception {
        host.start(new Intent(Host.app(), OTTDevicesActivity.class));
        assertTrue(host.dialogTexts().containsAll(Arrays.asList("请选择您拥有的设备", "血压计", "胎心仪")));
        host.pressDialog("DPAD_CENTER");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_CENTER");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_CENTER");
        assertEquals("您的问卷已提交，谢谢", ShadowToast.getTextOfLatestToast());
        assertNull(host.dialog());
        assertTrue(host.until(() -> Host.server().data().optJSONArray("intentions") != null));
        assertEquals("血压计|胎心仪", Host.server().data().getJSONArray("intentions").getJSONObject(0).getString("choices"));

        host.top().finish();
        host.settle();
        host.start(new Intent(Host.app(), OTTDevicesActivity.class));
        assertNull(host.dialog());
    }

    @Test
    public void anEmptyOrFailedSurveyOnlyClosesTheDialog() {
        host.start(new Intent(Host.app(), OTTDevicesActivity.class));
        for (int i = 0; i < 5; i++) {
            host.pressDialog("DPAD_DOWN");
        }
        host.pressDialog("DPAD_CENTER");
        assertNull(host.dialog());
        assertNull(ShadowToast.getTextOfLatestToast());

        Host.server().failPath("/tvdoctor/ott/health_intention");
        host.top().getSharedPreferences("device", 0).edit().clear().commit();
        host.start(new Intent(Host.app(), OTTDevicesActivity.class));
        host.pressDialog("DPAD_CENTER");
        for (int i = 0; i < 5; i++) {
            host.pressDialog("DPAD_DOWN");
        }
        host.pressDialog("DPAD_CENTER");
        assertEquals("您的问卷已提交，谢谢", ShadowToast.getTextOfLatestToast());
        assertNull(host.dialog());
        assertNull(Host.server().data().optJSONArray("intentions"));
        assertEquals(OTTDevicesActivity.class, host.top().getClass());
    }
}
