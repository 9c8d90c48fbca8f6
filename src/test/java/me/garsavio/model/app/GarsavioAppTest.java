package me.garsavio.model.app;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.local.LaunchRequestManager;
import me.garsavio.model.session.UserSession;
import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The background work the welcome screen sets going through GarsavioApp: daily and launch data, auto-login. */
@RunWith(RobolectricTestRunner.class)
public class GarsavioAppTest {
    private final BackendServer server = Host.server();

    @After
    public void clearFailures() {
        server.clearFailures();
    }

    /** A new process: the model's singletons start empty (files and preferences stay). */
    private static void newProcess() throws Exception {
        String[][] statics = {{"session.UserSession", "sUser"}, {"local.AutoLoginManager", "sInstance"},
                {"dailyrequest.DailyRequestManager", "sManager"}, {"local.LocalDataStore", "sScheduler"},
                {"local.LaunchRequestManager", "manager"}, {"local.AutoLoginManager", "sleepTime"}};
        for (String[] s : statics) {
            Field f = Class.forName("me.garsavio.model." + s[0]).getDeclaredField(s[1]);
            f.setAccessible(true);
            f.set(null, f.getType() == int.class ? (Object) 30 : null);
        }
    }

    private int count(String path) {
        int n = 0;
        for (String r : server.requests()) {
            n += r.startsWith(path) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void dailyAndLaunchDataFetchedCachedAndReadBackWithoutServer() throws Exception {
        server.reset();
        newProcess();
        Host host = new Host();
        host.launch();
        host.advance(1000);
        assertEquals(1, count("GET /api/daily_request/?phone="));
        assertEquals(1, count("GET /api/launch_request/"));
        assertEquals(server.baseUrl() + "/media/img/start.png", LaunchRequestManager.getInstance(Host.app()).getLocalData().getStartImage());
        // the daily answer reported a finished coin task: its dialog is over the top activity
        DialogFragment coin = (DialogFragment) ((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentByTag("coin_task_dialog");
        assertEquals(Host.app().getString(R.string.coin_task_finish, "每日打开应用", 5),
                ((TextView) coin.getView().findViewById(R.id.coinfinishtask_tv_text)).getText().toString());

        server.failPath("/api/daily_request/");
        newProcess();
        new Host().launch();
        assertEquals(2, count("GET /api/daily_request/"));
        assertEquals("400-800-1234", DailyRequestManager.getInstance().getContactNumber());
    }

    @Test
    public void dailyRequestRetriedAfterFailureFiveTimesAtMost() throws Exception {
        newProcess();
        server.failPath("/api/daily_request/");
        int before = count("GET /api/daily_request/");
        Host host = new Host();
        host.launch();
        assertEquals(before + 1, count("GET /api/daily_request/"));
        host.advance(4 * 60 * 1000);
        assertEquals(before + 1, count("GET /api/daily_request/"));
        for (int i = 2; i <= 6; i++) {
            host.advance(5 * 60 * 1000);
            assertEquals(before + Math.min(i, 5), count("GET /api/daily_request/"));
        }
    }

    private boolean autoLogin(String password) throws Exception {
        newProcess();
        Host.app().getSharedPreferences("autologin", 0).edit().putString("name", "demo").putString("pass", password).commit();
        int before = count("POST /ssl/api/accounts/login/?manual=0");
        new Host().launch();
        assertEquals(before + 1, count("POST /ssl/api/accounts/login/?manual=0"));
        return UserSession.getUser(Host.app()).isLoggedIn();
    }

    @Test
    public void autoLoginRefusesWrongCredentials() throws Exception {
        assertFalse(autoLogin("wrong"));
    }

    @Test
    public void autoLoginAcceptsRightCredentials() throws Exception {
        assertTrue(autoLogin("demo123"));
    }
}
