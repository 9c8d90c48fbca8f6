package me.garsavio.tvdoctor.knowledge;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import me.garsavio.tvdoctor.Host;

// scratch (selfcheck helper), removed before the report
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfcheckScratchTest {
    @Test
    public void run() throws Exception {
        Host.server();
        Host host = new Host();
        host.trace = true;
        host.start(new Intent().setComponent(new ComponentName(Host.app(), "me.garsavio.tvdoctor.activity.OTTAvatarActivity")));
        host.advance(2000);
        host.report("start");
        int n = 0;
        for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
            if (key.isEmpty()) continue;
            if (key.equals("WAIT")) { host.advance(1000); host.report("wait"); continue; }
            host.press(key); host.report("key " + key);
            android.view.View f = host.top().getWindow().getDecorView().findFocus();
            System.out.println("   FOCUSED TEXT " + (f instanceof android.widget.TextView ? ((android.widget.TextView) f).getText() : f));
            if (key.startsWith("PNG")) host.savePng(new File("/tmp/selfcheck-" + (n++) + ".png"));
        }
        host.advance(1000);
        host.report("end");
        host.savePng(new File("/tmp/selfcheck-s.png"));
        System.out.println("REQUESTS " + Host.server().requests());
    }
}
