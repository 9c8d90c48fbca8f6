package me.garsavio.tvdoctor.homepage;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.garsavio.model.service.AppDownloadService;
import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.family.FamilyAccountActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tile home: its tiles, the message badge, the update prompt and the update download. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    private static final String PROMPT = "我们推出了5.1.0新版本，进行了多处更新优化，快升级体验吧。";

    @Before
    public void setUp() {
        Host.server().reset();
    }

    @After
    public void tearDown() {
        Host.server().clearFailures();
    }

    /** The home as its intent starts it, a second on: the doctor video info, the messages and the update check are in. */
    private static Host openHome() {
        Host host = new Host();
        host.start(new Intent().setComponent(new ComponentName(Host.app(), HomePageActivity.class)));
        host.advance(1000);
        return host;
    }

    private static boolean prompts(Host host) {
        return host.until(() -> host.dialogTexts().contains(PROMPT));
    }

    /** The update prompt on top, once the daily coin notice over it has gone (5 s), its focus on "update now". */
    private static void awaitPrompt(Host host) {
        assertTrue(prompts(host));
        host.advance(6000);
        assertTrue(prompts(host));
    }

    @Test
    public void tilesOpenTheClinicScreens() {
        Host host = openHome();
        assertTrue(host.screenTexts().containsAll(Arrays.asList("问医生", "王建国 主任医师", "人体图",
                "附近医院", "附近药店", "家庭账号", "关于我们")));
        assertEquals(R.id.home_layout_askdoc, host.top().getWindow().getDecorView().findFocus().getId());

        host.press("DPAD_CENTER");
        assertEquals(MainActivity.class, host.top().getClass());
        host.press("BACK");
        assertEquals(HomePageActivity.class, host.top().getClass());

        host.top().findViewById(R.id.home_layout_family).requestFocus();
        host.press("DPAD_CENTER");
        assertEquals(FamilyAccountActivity.class, host.top().getClass());
        assertTrue(host.until(() -> host.screenTexts().containsAll(Arrays.asList("家庭账号", "账户充值", "家庭秘书"))));
    }

    @Test
    public void failedDoctorInfoLeavesTheVideoTileOut() {
        Host.server().failPath("/tvdoctor/v6/get_doctor_launch_info");
        Host host = openHome();
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(host.top().findViewById(R.id.home_layout_video).isFocusable());
    }

    @Test
    public void badgeShowsWhileAMessageIsUnread() {
        Host host = openHome();
        View badge = host.top().findViewById(R.id.home_iv_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Messages count as read once focused in the message list; the badge follows when it closes.
        host.top().findViewById(R.id.home_imageview_msg).performClick();
        host.settle();
        assertTrue(host.dialogTexts().containsAll(Arrays.asList("欢迎使用晴川健康", "家庭余额到账提醒", "血压测量提醒")));
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("BACK");
        assertEquals(View.VISIBLE, badge.getVisibility());

        host.top().findViewById(R.id.home_imageview_msg).performClick();
        host.settle();
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("BACK");
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void updateNowDownloadsTheServedFileWithProgressAndFinish() throws Exception {
        final List<Object> heard = new ArrayList<>();
        IntentFilter filter = new IntentFilter(AppDownloadService.ACTION_PROGRESS);
        filter.addAction(AppDownloadService.ACTION_FINISH);
        LocalBroadcastManager.getInstance(Host.app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Object[] progress = (Object[]) intent.getSerializableExtra(AppDownloadService.KEY_PROGRESS);
                heard.add(progress != null ? Arrays.asList(progress) : intent.getAction());
            }
        }, filter);
        Host host = openHome();
        awaitPrompt(host);
        host.pressDialog("DPAD_CENTER");

        assertTrue(host.until(() -> heard.contains(AppDownloadService.ACTION_FINISH)));
        assertEquals(Arrays.asList(4096, 24576), heard.get(0)); // bytes received of the size served
        assertNull(host.dialog()); // the progress dialog closed with the finish
        List<Notification> shown = shadowOf((NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("下载完成", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        byte[] served;
        try (InputStream in = new URL(Host.server().baseUrl() + "/download/app/latest/").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(Paths.get(AppDownloadService.getFilePath(Host.app().getPackageName()))));
    }

    @Test
    public void failedDownloadSaysSo() {
        Host.server().failPath("/download/app/latest");
        Host host = openHome();
        awaitPrompt(host);
        host.pressDialog("DPAD_CENTER");
        assertTrue(host.until(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void laterSuppressesTheNextPrompt() {
        Host host = openHome();
        awaitPrompt(host);
        host.pressDialog("DPAD_LEFT");
        host.pressDialog("DPAD_CENTER");
        assertFalse(host.dialogTexts().contains(PROMPT));

        Host again = openHome();
        again.advance(2000);
        assertFalse(again.dialogTexts().contains(PROMPT));
    }
}
