package me.garsavio.tvdoctor.activity;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.bean.DoctorInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClinicScratchTest {
    @Test
    public void scratch() throws Exception {
        Host.server().reset();
        Host host = new Host();
        host.trace = true;
        DoctorInfo d = (DoctorInfo) new DoctorInfo().fromJSONObject(new JSONObject(
            "{\"name\":\"王建国\",\"hospital\":\"北京协和医院\",\"title\":\"主任医师\",\"good_at\":\"高血压\",\"tel_price\":60,\"video_price\":80,\"doctor_id\":\"201\"}"));
        host.start(new Intent(Host.app(), OTTDocDetailNewActivity.class).putExtra("doc_info", d));
        host.report("docnew");
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        host.press("DPAD_CENTER");
        System.out.println("DIALOG " + host.dialog() + " " + host.dialogTexts());
        host.start(new Intent(Host.app(), TestActivity.class));
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
