package me.garsavio.tvdoctor.activity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.tvdoctor.Host;

@RunWith(RobolectricTestRunner.class)
public class VideosScratchTest {
    @Test
    public void scratch() throws Exception {
        Host.server().reset();
        Host host = new Host();
        host.start(new Intent(Host.app(), OTTWebViewActivity.class));
        Host.server().failPath("/tvdoctor/v50/get_fit_solution");
        long t = System.currentTimeMillis();
        host.start(new Intent(Host.app(), OTTPlanListActivity.class));
        System.out.println("T start " + (System.currentTimeMillis() - t) + " " + host.screenTexts());
        Host.server().clearFailures();
        t = System.currentTimeMillis();
        host.press("DPAD_DOWN");
        System.out.println("T down " + (System.currentTimeMillis() - t) + " " + host.screenTexts());
        t = System.currentTimeMillis();
        host.press("DPAD_UP");
        System.out.println("T up " + (System.currentTimeMillis() - t) + " " + host.screenTexts());
        System.out.println(Host.server().requests().toString().replaceAll("\\?[^,]*", ""));
    }
}
