package me.garsavio.tvdoctor.family;

import android.content.Intent;
import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.homepage.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Family: the menu, the account and balance the server keeps, a recharge by QR code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
    }

    @After
    public void tearDown() {
        Host.server().clearFailures();
    }

    @Test
    public void theMenuOpensTheAccountTheSecretaryAndTheAbout() {
        host.start(new Intent(Host.app(), MainActivity.class));
        host.press("DPAD_UP");
        for (int i = 0; i < 4; i++) host.press("DPAD_RIGHT");
        host.advance(1000);
        assertTrue(host.screenTexts().containsAll(Arrays.asList("家庭账号", "账户充值", "支付记录", "家庭秘书", "关于")));
        host.press("DPAD_CENTER");
        assertTrue(host.top() instanceof FamilyAccountBindSucActivity);
        assertEquals(Arrays.asList("家庭账号：10001", "0", "充值"), host.screenTexts());

        host.press("BACK");
        host.advance(1000);
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertTrue(host.top() instanceof FamilySecretaryActivity);
        assertNotNull(((ImageView) host.top().findViewById(R.id.secretary_iv_weixin_qrcode)).getDrawable());
        assertNotNull(((ImageView) host.top().findViewById(R.id.secretary_iv_garsavio_download_qrcode)).getDrawable());

        host.press("BACK");
        host.advance(1000);
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        assertTrue(host.top() instanceof FamilyAboutActivity);
        assertEquals(Arrays.asList("Build 5.0.0.140818 ziyou"), host.screenTexts());
    }

    @Test
    public void theAccountShowsTheServersBalanceAndARechargePaidOnThePhoneRaisesIt() throws Exception {
        host.launch(); // registers the TV: the account shown is the session's
        host.start(new Intent(Host.app(), FamilyAccountBindSucActivity.class));
        assertEquals(Arrays.asList("家庭账号：10001", "0", "充值"), host.screenTexts());
        host.advance(1000);
        host.press("DPAD_CENTER");
        FamilyAccountPaymentActivity pay = (FamilyAccountPaymentActivity) host.top();
        assertEquals(Arrays.asList("【晴川账号  10001】", "【家庭余额：0元】", "完成支付"), host.screenTexts());

        JSONObject order = Host.scan((ImageView) pay.findViewById(R.id.recharge_iv_qrcode));
        assertEquals(Arrays.asList("recharge", "10001", "unpaid"), Arrays.asList(order.getString("type"), order.getString("uid"), order.getString("status")));
        Host.server().markPaid(order.getString("order_no"));
        host.advance(1000);
        host.press("DPAD_CENTER");
        assertTrue(host.top() instanceof FamilyAccountBindSucActivity);
        assertEquals(Arrays.asList("家庭账号：10001", "100", "充值"), host.screenTexts());
    }

    @Test
    public void aFailedBalanceRequestIsTold() {
        Host.server().failPath("/api/clinic/get_balance");
        host.start(new Intent(Host.app(), FamilyAccountBindSucActivity.class));
        assertTrue(host.screenTexts().contains(Host.app().getString(R.string.family_account_load_failed)));
    }
}
