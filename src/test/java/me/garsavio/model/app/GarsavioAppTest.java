package me.garsavio.model.app;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.local.LaunchRequestManager;
import me.garsavio.model.session.UserSession;
import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

/** The background work the welcome screen sets going through GarsavioApp: daily and launch data, auto-login. */
@RunWith(RobolectricTestRunner.class)
public class GarsavioAppTest {
    private static final String DAILY = "GET /api/daily_request/?phone=", LOGIN = "POST /ssl/api/accounts/login/?manual=0";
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

    /** Background requests share the pool with the home's images: waits (bounded) for their outcome. */
    private static void until(Host host, BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            host.settle();
        }
        host.settle();
    }

    private static int refreshTimes() {
        return TempFileManager.getDataFile("DailyRequestManager").exists()
                ? DailyRequestManager.getInstance().getLocalData().getRefreshTimes() : 0;
    }

    @Test
    public void dailyAndLaunchDataFetchedCachedAndReadBackWithoutServer() throws Exception {
        server.reset();
        newProcess();
        Host host = new Host();
        host.launch();
        until(host, () -> TempFileManager.getDataFile("DailyRequestManager").exists()
                && TempFileManager.getDataFile("LaunchRequestManager").exists());
        host.advance(1000);
        assertEquals(1, count(DAILY));
        assertEquals(1, count("GET /api/launch_request/"));
        assertEquals(server.baseUrl() + "/media/img/start.png", LaunchRequestManager.getInstance(Host.app()).getLocalData().getStartImage());
        // the daily answer reported a finished coin task: its dialog is over the top activity
        DialogFragment coin = (DialogFragment) ((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentByTag("coin_task_dialog");
        assertEquals(Host.app().getString(R.string.coin_task_finish, "每日打开应用", 5),
                ((TextView) coin.getView().findViewById(R.id.coinfinishtask_tv_text)).getText().toString());

        server.failPath("/api/daily_request/");
        newProcess();
        int times = refreshTimes();
        Host again = new Host();
        again.launch();
        until(again, () -> refreshTimes() > times);
        assertEquals(2, count(DAILY));
        assertEquals("400-800-1234", DailyRequestManager.getInstance().getContactNumber());
    }

    @Test
    public void dailyRequestRetriedAfterFailureFiveTimesAtMost() throws Exception {
        newProcess();
        server.failPath("/api/daily_request/");
        int before = count(DAILY);
        Host host = new Host();
        host.launch();
        until(host, () -> refreshTimes() == 1);
        host.advance(4 * 60 * 1000);
        assertEquals(before + 1, count(DAILY));
        for (int i = 2; i <= 6; i++) {
            host.advance(5 * 60 * 1000);
            int n = Math.min(i, 5);
            until(host, () -> refreshTimes() == n);
            assertEquals(before + n, count(DAILY));
        }
    }

    private void autoLogin(String password, boolean accepted) throws Exception {
        newProcess();
        Host.app().getSharedPreferences("autologin", 0).edit().clear().putString("name", "demo").putString("pass", password).commit();
        int before = count(LOGIN);
        Host host = new Host();
        host.launch();
        until(host, () -> count(LOGIN) > before && UserSession.getUser(Host.app()).isLoggedIn() == accepted);
        assertEquals(before + 1, count(LOGIN));
        assertEquals(accepted, UserSession.getUser(Host.app()).isLoggedIn());
    }

    @Test
    public void autoLoginRefusesWrongCredentialsThenAcceptsRightOnes() throws Exception {
        autoLogin("wrong", false);
        autoLogin("demo123", true);
    }
}
