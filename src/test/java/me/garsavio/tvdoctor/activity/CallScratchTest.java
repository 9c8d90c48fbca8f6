package me.garsavio.tvdoctor.activity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import com.justalk.cloud.lemon.MtcService;
import me.garsavio.tvdoctor.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallScratchTest {
    @Test
    public void scratch() throws Exception {
        Host.server();
        Host host = new Host();
        Activity home = host.launch();
        host.advance(5000);
        home = host.top();
        System.out.println("HOME " + home + " user " + MtcService.user());
        dump(home);
        int id = MtcService.incomingCall("doc201", true);
        host.settle();
        System.out.println("TOP " + host.top());
        dump(home); dump(host.top());
        try { host.advance(1000); } catch (Throwable t) { t.printStackTrace(System.out); }
        dump(home); dump(host.top());
    }
    static void dump(Activity a) {
        android.support.v4.app.FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        System.out.println("FM of " + a.getClass().getSimpleName() + " " + fm + " frags " + fm.getFragments());
    }
}
