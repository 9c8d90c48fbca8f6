package me.garsavio.tvdoctor;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Every activity the manifest declares can be created, with its layout, views and resources. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    @Test
    public void eachDeclaredActivityIsCreated() throws Exception {
        Host.server();
        ActivityInfo[] activities = Host.app().getPackageManager()
                .getPackageInfo(Host.app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Host host = new Host();
            try {
                host.start(new Intent().setComponent(new ComponentName(info.packageName, info.name)));
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
