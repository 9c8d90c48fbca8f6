package me.garsavio.tvdoctor.activity;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.core.UrlStatInfo;
import me.garsavio.tvdoctor.dialog.NumberBindDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Phone consult: clinics and doctors, the doctor's page, ask now by pay code, and a booked slot paid through YunOS (vendor tmall). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OTTAskDoctorActivityTest {
    private String vendor;

    @Before
    public void setUp() {
        Host.server().reset();
        UrlStatInfo.getInstance(Host.app());
        vendor = UrlStatInfo.Vendor;
    }

    @After
    public void tearDown() {
        Host.server().clearFailures();
        UrlStatInfo.Vendor = vendor;
        NumberBindDialogFragment.order_no = null;
    }

    private static Host detail(String doctorId, String shown) {
        Host host = new Host();
        host.start(new Intent(Host.app(), OTTAskDocDetailActivity.class).putExtra("id", doctorId));
        assertTrue(OTTAskDocNewActivityTest.shows(host, shown));
        return host;
    }

    /** From the doctor's page: booking, the second slot (returned), then the phone number dialog. */
    private String bookSecondSlot(Host host) {
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        host.pressDialog("DPAD_RIGHT");
        String slot = ((TextView) host.dialog().findViewById(R.id.time_selector)).getText().toString();
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_CENTER");
        return slot;
    }

    private void confirmNumber(Host host, String number) {
        ((EditText) host.dialog().findViewById(R.id.dialog_alert_number_input)).setText(number);
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_CENTER");
    }

    @Test
    public void pagedDoctorsOpenTheirPageWhoseAskNowCodeCreatesAnUnpaidOrder() throws Exception {
        Host host = new Host();
        host.start(new Intent(Host.app(), OTTAskDoctorActivity.class));
        assertTrue(OTTAskDocNewActivityTest.shows(host, "妇产科", "儿科", "内科", "骨科", "赵敏"));
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        assertTrue(OTTAskDocNewActivityTest.shows(host, "王建国", "李秀英", "刘芳", "陈明"));
        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        assertTrue(OTTAskDocNewActivityTest.shows(host, "黄磊"));
        assertFalse(host.screenTexts().contains("王建国"));

        host.press("DPAD_CENTER");
        assertEquals(OTTAskDocDetailActivity.class, host.top().getClass());
        assertTrue(OTTAskDocNewActivityTest.shows(host, "黄磊", "副主任医师", "广州中山大学附属第一医院", "慢性胃炎、肠易激综合征"));
        host.press("DPAD_CENTER");
        JSONObject order = Host.scan((ImageView) host.dialog().findViewById(R.id.code_image));
        assertEquals("209", order.getString("doc_id"));
        assertEquals(45, order.getInt("amount"));
        assertEquals("unpaid", order.getString("status"));
    }

    /** The pay code's order, asked after by its pay_sign: by the check button, and again on closing the code. */
    private static void showsUnpaid(Host host, JSONObject order) throws Exception {
        assertTrue(host.until(() -> host.dialogTexts().contains("未支付，请付款")));
        assertTrue(Host.server().requests().toString().contains("/video_is_pay_success/?pay_sign=" + order.getString("pay_sign") + "&"));
    }

    @Test
    public void askNowCodesCheckButtonAsksTheOrdersStatus() throws Exception {
        Host host = detail("209", "黄磊");
        host.press("DPAD_CENTER");
        JSONObject order = Host.scan((ImageView) host.dialog().findViewById(R.id.code_image));
        host.pressDialog("DPAD_CENTER");
        showsUnpaid(host, order);
    }

    @Test
    public void closingABookedSlotsCodeAsksTheOrdersStatus() throws Exception {
        Host host = detail("201", "王建国");
        bookSecondSlot(host);
        JSONObject order = Host.scan((ImageView) host.dialog().findViewById(R.id.code_image));
        host.pressDialog("BACK");
        showsUnpaid(host, order);
    }

    @Test
    public void aChosenSlotIsStillTheOneBookedAfterTheScreenComesBack() throws Exception {
        Host host = detail("201", "王建国");
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        host.pressDialog("DPAD_RIGHT");
        String slot = ((TextView) host.dialog().findViewById(R.id.time_selector)).getText().toString();

        // Away to the TV's home and back, the booking dialog still open.
        Activity screen = host.top();
        Instrumentation instrumentation = (Instrumentation) Class.forName("androidx.test.platform.app.InstrumentationRegistry")
                .getMethod("getInstrumentation").invoke(null);
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
        assertEquals(slot, ((TextView) host.dialog().findViewById(R.id.time_selector)).getText().toString());

        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_DOWN");
        host.pressDialog("DPAD_CENTER");
        JSONObject order = Host.scan((ImageView) host.dialog().findViewById(R.id.code_image));
        assertEquals(slot, order.getString("inquiry_time"));
    }

    @Test
    public void bookedSlotWithAPhoneNumberCreatesAnOrderThatReadsUnpaid() throws Exception {
        UrlStatInfo.Vendor = "tmall";
        Host host = detail("201", "王建国");
        String slot = bookSecondSlot(host);

        confirmNumber(host, "");
        assertEquals("手机号格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        confirmNumber(host, "1380013800");
        assertEquals("手机号格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Host.server().data().getJSONArray("orders").length());

        confirmNumber(host, "13800138000");
        assertTrue(host.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("付款失败")));
        JSONObject order = Host.server().data().getJSONArray("orders").getJSONObject(0);
        assertEquals("201", order.getString("doc_id"));
        assertEquals("13800138000", order.getString("tel_no"));
        assertEquals("15", order.getString("duration"));
        assertEquals(slot, order.getString("inquiry_time"));
        assertEquals(order.getString("order_no"), NumberBindDialogFragment.order_no);

        // Back from the cashier: the screen asks the server, which says unpaid.
        Activity screen = host.top();
        Instrumentation instrumentation = (Instrumentation) Class.forName("androidx.test.platform.app.InstrumentationRegistry")
                .getMethod("getInstrumentation").invoke(null);
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnResume(screen);
        assertTrue(host.until(() -> NumberBindDialogFragment.order_no == null));
        assertTrue(Host.server().requests().toString().contains("/tvdoctor/ott/aliyun_order_status/?order_no=" + order.getString("order_no")));
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failedRequestsSaySo() {
        Host.server().failPath("/api/v4/doctor/");
        Host host = detail("201", "网络异常，请重试");
        assertFalse(host.screenTexts().contains("王建国"));

        Host.server().clearFailures();
        Host.server().failPath("/tvdoctor/ott/create_aliyun_order");
        UrlStatInfo.Vendor = "tmall";
        host = detail("201", "王建国");
        bookSecondSlot(host);
        confirmNumber(host, "13800138000");
        assertTrue(host.until(() -> "请求服务器失败".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(NumberBindDialogFragment.order_no);
    }
}
