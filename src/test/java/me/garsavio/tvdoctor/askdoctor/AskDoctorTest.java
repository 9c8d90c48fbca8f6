package me.garsavio.tvdoctor.askdoctor;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.family.FamilyAccountBindSucActivity;
import me.garsavio.tvdoctor.homepage.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Ask doctor: a department's doctors page by page, a doctor's profile, a phone consult booked and paid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AskDoctorTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
    }

    @After
    public void tearDown() {
        Host.server().clearFailures();
    }

    /** The texts of the page the doctors' pager shows. */
    private List<String> shownPage() {
        ViewPager pager = (ViewPager) host.top().findViewById(R.id.flipper_viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return Host.texts(pager.getChildAt(i));
        }
        return null;
    }

    private static JSONArray orders() {
        return Host.server().data().optJSONArray("orders");
    }

    /** The only way money reaches the balance: a recharge (100 yuan) opened as the phone opens its QR code, paid here. */
    private static void recharge() throws Exception {
        try (InputStream in = new URL(Host.server().baseUrl() + "/tvdoctor/recharge/?user_id=10001").openStream()) {
            assertTrue(Host.server().markPaid(new JSONObject(new String(in.readAllBytes(), "UTF-8")).getString("order_no")));
        }
    }

    /** From the balance: RIGHT past the month, day and hour wheels to the phone field, the number, DOWN to submit. */
    private void submit(String phone) {
        host.advance(1000);
        for (int i = 0; i < 3; i++) host.press("DPAD_RIGHT");
        for (char c : phone.toCharArray()) host.press(String.valueOf(c));
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
    }

    @Test
    public void aDepartmentListsItsDoctorsPageByPage() {
        host.start(new Intent(Host.app(), MainActivity.class));
        host.advance(1000);
        assertTrue(host.screenTexts().containsAll(Arrays.asList("妇产科", "儿科", "内科", "骨科")));
        host.press("DPAD_DOWN"); // from the tab bar into the page
        host.press("DPAD_RIGHT");
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        // 内科 has sub-clinics: a tab each. 呼吸内科's nine doctors come eight to a page, the ninth asked for at the arrow.
        assertTrue(host.top() instanceof DepartmentTabActivity);
        assertEquals(Arrays.asList("内科", "心血管内科", "消化内科", "呼吸内科"), host.screenTexts().subList(0, 4));
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        List<String> first = shownPage();
        assertEquals(24, first.size());
        assertEquals(Arrays.asList("吴涛", "主任医师 | 内科", "北京朝阳医院"), first.subList(0, 3));
        for (int i = 0; i < 5; i++) host.press("DPAD_RIGHT");
        host.advance(1000);
        assertEquals(Arrays.asList("邓亮", "副主任医师 | 内科", "四川大学华西医院"), shownPage());
        assertTrue(Host.server().requests().toString().contains("sub_clinic_no=33&start=8&end=16"));

        host.press("DPAD_CENTER");
        assertTrue(host.top() instanceof DoctorDetailActivity);
        assertEquals(Arrays.asList("内科 > 呼吸内科", "邓亮", "副主任医师 | 内科", "四川大学华西医院", "咳嗽、哮喘、慢阻肺",
                "电话预约（50元）"), host.screenTexts());
    }

    @Test
    public void aConsultPaidFromTheBalanceLowersItAndShowsInThePaymentRecords() throws Exception {
        host.launch(); // registers the TV: balance and orders are the session's
        recharge();
        host.start(new Intent(Host.app(), DoctorDetailActivity.class).putExtra("id", "201").putExtra("clinic", "内科")
                .putExtra("sub_clinic", "心血管内科"));
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        submit("13800138000");
        List<String> confirm = host.screenTexts();
        assertEquals(Arrays.asList("王建国", "60元", "13800138000", "【春雨账号 10001】 【家庭余额  100元】", "确认支付"),
                Arrays.asList(confirm.get(0), confirm.get(2), confirm.get(3), confirm.get(4), confirm.get(5)));
        host.press("DPAD_CENTER");

        assertEquals(Host.app().getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof AskDoctorPaymentRecordActivity);
        JSONObject order = orders().getJSONObject(1);
        assertEquals("paid", order.getString("status"));
        SimpleDateFormat time = new SimpleDateFormat("y-M-d H:mm");
        assertEquals(time.parse(confirm.get(1)), time.parse(order.getString("inquiry_time")));
        assertEquals(Arrays.asList("支付记录", "王建国", "主任医师 | 心血管内科", "北京协和医院", "金额：60元",
                "电话：13800138000", "时间：" + order.getString("inquiry_time")), host.screenTexts());

        host.start(new Intent(Host.app(), FamilyAccountBindSucActivity.class));
        assertEquals(Arrays.asList("家庭账号：10001", "40", "充值"), host.screenTexts());
    }

    @Test
    public void aShortfallIsPaidByQrCodeAndItsOrderStaysUnpaid() throws Exception {
        // 300 yuan against a balance of 0: no phone field, the wheels lead to submit.
        host.launch();
        host.start(new Intent(Host.app(), AskDoctorSelTimeActivity.class).putExtra("id", "301"));
        host.advance(1000);
        assertFalse(host.screenTexts().contains("手机号码"));
        for (int i = 0; i < 3; i++) host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        AskDoctorQrcodePayActivity pay = (AskDoctorQrcodePayActivity) host.top();
        assertTrue(host.screenTexts().containsAll(Arrays.asList("吴涛", "300", "【春雨账号  10001】", "扫码支付300元")));

        JSONObject order = Host.scan((ImageView) pay.findViewById(R.id.phone_pay_iv_pay_image));
        assertEquals(Arrays.asList("10001", "301", "300", "unpaid"),
                Arrays.asList(order.getString("uid"), order.getString("doc_id"), order.getString("amount"), order.getString("status")));
        host.press("BACK");
        host.start(new Intent(Host.app(), FamilyAccountBindSucActivity.class));
        assertEquals(Arrays.asList("家庭账号：10001", "0", "充值"), host.screenTexts());
        assertEquals("unpaid", orders().getJSONObject(0).getString("status"));
    }

    @Test
    public void theTimePickerKeepsItsWheelsAndLabelsThroughLaterLayouts() {
        host.launch();
        AskDoctorSelTimeActivity screen = (AskDoctorSelTimeActivity) host.start(new Intent(Host.app(), AskDoctorSelTimeActivity.class).putExtra("id", "201"));
        host.advance(1000);
        View monthLabel = screen.mTimePicker.getChildAt(1);
        screen.mTimePicker.requestLayout();
        host.advance(1000);
        assertSame(monthLabel, screen.mTimePicker.getChildAt(1));
        assertEquals(5, screen.mTimePicker.getChildCount());
    }

    @Test
    public void aMissingOrShortPhoneNumberAndFailedRequestsAreToldAndChangeNothing() throws Exception {
        host.launch();
        recharge();
        host.start(new Intent(Host.app(), AskDoctorSelTimeActivity.class).putExtra("id", "201"));
        submit("");
        assertEquals(Host.app().getString(R.string.please_input_tel_number), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.select_time_et_phone_content, host.top().getWindow().getDecorView().findFocus().getId());
        host.press("1");
        host.press("3");
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertEquals("手机号码输入不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof AskDoctorSelTimeActivity);

        host.start(new Intent(Host.app(), AskDoctorSelTimeActivity.class).putExtra("id", "201"));
        submit("13800138000");
        Host.server().failPath("/api/clinic/user_order/creation");
        host.press("DPAD_CENTER");
        assertEquals(Host.app().getString(R.string.create_order_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof AskDoctorBalancePayActivity);
        assertEquals(1, orders().length());

        Host.server().failPath("/tvdoctor/sub_clinic_doctor_list");
        host.start(new Intent(Host.app(), MainActivity.class));
        host.advance(1000);
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertEquals(Arrays.asList("妇产科", "孕产保健、妇科疾病", Host.app().getString(R.string.doctor_list_load_failed)), host.screenTexts());
    }
}
