package me.garsavio.tvdoctor.homepage;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

@RunWith(RobolectricTestRunner.class)
public class Homes2ScratchTest {
    @Test
    public void look() throws Exception {
        Host.server().reset();
        Host host = new Host();
        host.start(new Intent().setComponent(new ComponentName(Host.app(), HomePageActivity.class)));
        host.advance(3000);
        System.out.println("badge " + host.top().findViewById(R.id.home_iv_badge).getVisibility());
        System.out.println("dialog " + host.dialog() + " " + host.dialogTexts());
        System.out.println("msgs " + ((HomePageActivity) host.top()).mMessageInfos);
    }
}
