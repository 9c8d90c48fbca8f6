package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.model.DoctorInfo2;

@RunWith(RobolectricTestRunner.class)
public class Bk2TmpTest {
    @Test
    public void run() {
        if (System.getProperty("bk2tmp") == null) return;
        Host.server();
        try { new Host().start(new Intent(Host.app(), CallActivity.class)); } catch (Throwable e) { System.out.println("CALL " + e); }
        DoctorInfo2 d = new DoctorInfo2().fromJSONString("{\"doctor_id\": \"201\", \"name\": \"王建国\", \"image\": \"\", \"comment_list\": [{\"assess_username\": \"138****0001\"}, {\"assess_username\": \"139****0002\"}]}");
        System.out.println("LIST " + d.comment_list.size());
        new Host().start(new Intent(Host.app(), HypertensionDocDetailActivity.class).putExtra("hypertension_doc_info", d));
    }
}
