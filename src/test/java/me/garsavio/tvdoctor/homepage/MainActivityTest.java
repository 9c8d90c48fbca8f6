package me.garsavio.tvdoctor.homepage;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.askdoctor.DepartmentDefaultActivity;
import me.garsavio.tvdoctor.family.FamilyAccountBindSucActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The tab home: the tab bar over a pager of the clinic pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        Host.server().reset();
    }

    @Test
    public void tabsShowTheirPagesWhoseTilesOpenTheirScreens() {
        Host host = new Host();
        host.start(new Intent().setComponent(new ComponentName(Host.app(), MainActivity.class)));
        host.advance(1000);
        assertTrue(host.screenTexts().containsAll(Arrays.asList("问医生", "人体图", "附近医院", "附近药店",
                "家庭", "妇产科", "儿科", "内科")));
        assertEquals(R.id.tabbar_relativelayout_askdoc, host.top().getWindow().getDecorView().findFocus().getId());

        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertEquals(DepartmentDefaultActivity.class, host.top().getClass());
        host.press("BACK");
        host.advance(1000); // the pages take the focus they ask for on resume: the shown one only

        host.press("DPAD_UP");
        for (int i = 0; i < 4; i++) {
            host.press("DPAD_RIGHT");
            host.advance(1000); // the pages beside the shown one keep away from the focus
        }
        assertEquals(R.id.tabbar_relativelayout_family, host.top().getWindow().getDecorView().findFocus().getId());
        assertTrue(host.screenTexts().containsAll(Arrays.asList("家庭账号", "账户充值")));
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertEquals(FamilyAccountBindSucActivity.class, host.top().getClass());
    }
}
