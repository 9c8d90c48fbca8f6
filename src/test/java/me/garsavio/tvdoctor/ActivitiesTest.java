package me.garsavio.tvdoctor;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import me.garsavio.model.health.doctor.ServicePackage;
import me.garsavio.tvdoctor.clinic.ClinicInfo;
import me.garsavio.tvdoctor.model.DoctorInfo2;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Every activity the manifest declares can be created, with its layout, views and resources. Screens
 * that only open with extras get the extras their callers send.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    private static Intent extras(String name) {
        Intent intent = new Intent();
        ClinicInfo department = new ClinicInfo().fromJSONString(
                "{\"id\": 3, \"name\": \"内科\", \"sub_clinic\": [{\"id\": 31, \"name\": \"心内科\"}]}");
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "HypertensionDocDetailActivity":
                return intent.putExtra("hypertension_doc_info", (DoctorInfo2) new DoctorInfo2().fromJSONString(
                        "{\"doctor_id\": \"201\", \"name\": \"王建国\", \"image\": \"\", \"title\": \"主任医师\","
                        + " \"department_name\": \"内科\", \"hospital\": \"协和医院\", \"good_at\": \"高血压\","
                        + " \"comment_list\": [{\"assess_username\": \"138****0001\"}, {\"assess_username\": \"139****0002\"}]}"));
            case "OTTDocListActivity":
                return intent.putExtra("doc_from", "video");
            case "ReservationActivity":
                return intent.putExtra("price_bean", new ServicePackage()).putExtra("times", new ArrayList<>(Arrays.asList("2026-01-05 09:00")));
            case "DepartmentDefaultActivity":
            case "DepartmentTabActivity":
                return intent.putExtra("department", department);
            default:
                return intent;
        }
    }

    @Test
    public void eachDeclaredActivityIsCreated() throws Exception {
        Host.server();
        ActivityInfo[] activities = Host.app().getPackageManager()
                .getPackageInfo(Host.app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Host host = new Host();
            try {
                host.start(extras(info.name).setComponent(new ComponentName(info.packageName, info.name)));
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
