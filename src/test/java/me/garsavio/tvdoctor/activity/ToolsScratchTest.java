package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

@RunWith(RobolectricTestRunner.class)
public class ToolsScratchTest {
    private final Host host = new Host();

    @Test
    public void lottery() {
        Host.server().reset();
        host.start(new Intent(Host.app(), OTTLotteryActivity.class));
        OTTLotteryActivity a = (OTTLotteryActivity) host.top();
        for (int round = 0; round < 3; round++) {
            host.press("DPAD_CENTER");
            long t0 = System.currentTimeMillis();
            Fragment found = null;
            while (System.currentTimeMillis() - t0 < 60000 && found == null) {
                host.advance(500);
                java.util.List<Fragment> fs = ((FragmentActivity) a).getSupportFragmentManager().getFragments(); if (fs != null) for (Fragment f : fs) if (f != null) found = f;
                StringBuilder lit = new StringBuilder();
                ViewGroup w = a.findViewById(R.id.luck_draw);
                for (int i = 0; i < 8; i++) lit.append(((ViewGroup) w.getChildAt(i)).getChildAt(1).getVisibility() == View.VISIBLE ? "X" : ".");
                System.out.println("t=" + (System.currentTimeMillis() - t0) + " lit=" + lit + " running=" + a.luckDrawView.getIfRunning());
            }
            System.out.println("DIALOG " + found + " tag=" + (found == null ? null : found.getTag()) + " bean=" + (a.bean == null ? null : a.bean.msg_code + "/" + a.bean.prize_grade + "/" + a.bean.record_id) + " final=" + java.util.Arrays.toString(a.finalPosition));
            if (found != null) {
                System.out.println("DTEXTS " + Host.texts(found.getView()));
                View retry = found.getView().findViewById(R.id.try_again_container);
                System.out.println("retry vis " + retry.getVisibility());
                ((android.support.v4.app.DialogFragment) found).dismiss();
                host.settle();
            }
            System.out.println("SERVER " + Host.server().data().optJSONArray("prize_records"));
        }
    }
}
