package me.garsavio.tvdoctor.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import me.garsavio.model.app.AppConfig;
import me.garsavio.model.health.doctor.ServicePackage;
import me.garsavio.tvdoctor.BaseTvApp;
import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ButterKnife-version screens, each started by its intent and driven by the remote, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ButterKnifeScreensTest {
    private Host host;
    private String vendor;

    @Before
    public void setUp() {
        Host.server().reset();
        host = new Host();
        AppConfig.getInstance(Host.app());
        vendor = AppConfig.Vendor;
    }

    @After
    public void tearDown() {
        vendor(vendor);
        NumberBindActivity.order_no = null;
        Host.server().reset();
    }

    /** The box's vendor, which the manifest gives and the pay routes follow. */
    private static void vendor(String name) {
        AppConfig.Vendor = name;
        BaseTvApp.vendor = name;
    }

    private Activity start(Class<?> screen, Object... extras) {
        Intent intent = new Intent().setComponent(new ComponentName(Host.app(), screen));
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Boolean) {
                intent.putExtra((String) extras[i], (boolean) (Boolean) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
            }
        }
        return host.start(intent);
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    private void keys(String... keys) {
        for (String key : keys) {
            host.press(key);
        }
    }

    private void type(String digits) {
        for (char c : digits.toCharArray()) {
            host.press(String.valueOf(c));
        }
    }

    /** Lets time pass in steps, so that replies arriving meanwhile start their own delays. */
    private void pass(int millis) {
        for (int t = 0; t < millis; t += 500) {
            host.advance(500);
        }
    }

    private static JSONObject lastOrder() throws Exception {
        JSONArray orders = Host.server().data().getJSONArray("orders");
        return orders.getJSONObject(orders.length() - 1);
    }

    private static boolean requested(String path) {
        for (String r : Host.server().requests()) {
            if (r.contains(path)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void doctorListToDetailToReservationOnZteBox() throws Exception {
        vendor("zte");
        start(OTTDocListActivity.class, "doc_from", "tel");
        assertTrue(host.screenTexts().contains("赵敏"));
        keys("DPAD_RIGHT", "DPAD_CENTER");
        assertTrue(host.top() instanceof OTTDocDetailActivity);
        assertEquals(Arrays.asList("赵敏", "北京妇产医院", "三级甲等", "50"), Arrays.asList(text(R.id.doc_name),
                text(R.id.doc_hospital), text(R.id.hospital_level), text(R.id.price_value)));

        keys("DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER");
        assertTrue(host.top() instanceof ReservationActivity);
        assertEquals("45", text(R.id.value_value));
        keys("DPAD_RIGHT", "DPAD_DOWN", "DPAD_RIGHT");
        String time = text(R.id.time_selector);
        assertEquals("48", text(R.id.value_value));
        host.press("DPAD_DOWN");
        type("13800138000");
        keys("DPAD_DOWN", "DPAD_CENTER");
        JSONObject order = lastOrder();
        assertEquals(Arrays.asList("204", time, "13800138000", "16"), Arrays.asList(order.getString("doc_id"),
                order.getString("inquiry_time"), order.getString("tel_no"), order.getString("duration")));

        assertTrue(Host.server().markPaid(order.getString("order_no")));
        host.press("BACK");
        assertTrue(host.top() instanceof OTTDocDetailActivity);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void doctorDetailsCodesOpenOrdersOnTheServer() throws Exception {
        start(OTTDocDetailActivity.class, "doc_id", "201", "doc_from", "register_apply");
        keys("DPAD_DOWN", "DPAD_CENTER");
        JSONObject order = Host.scan((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.code_image));
        assertEquals(Arrays.asList("register", "201"), Arrays.asList(order.getString("type"), order.getString("doc_id")));
        start(OTTDocDetailActivity.class, "doc_id", "201", "doc_from", "tel");
        keys("DPAD_DOWN", "DPAD_CENTER");
        order = Host.scan((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.code_image));
        assertEquals("phone", order.getString("type"));
    }

    @Test
    public void hypertensionDoctorsAndOneDoctorsProfile() {
        start(HypertensionDocListActivity.class);
        assertTrue(host.screenTexts().containsAll(Arrays.asList("王建国", "张伟", "陈明")));
        host.press("DPAD_CENTER");
        assertTrue(host.top() instanceof HypertensionDocDetailActivity);
        assertEquals(Arrays.asList("王建国", "三级甲等", "4", "王主任讲解很耐心，降压方案很有效。", "回复及时，建议很专业。"),
                Arrays.asList(text(R.id.doc_name), text(R.id.hospital_level), text(R.id.comment_value),
                        text(R.id.comment1), text(R.id.comment2)));
    }

    @Test
    public void hypertensionDoctorWithOneCommentShowsItsProfile() throws Exception {
        JSONArray comments = Host.server().data().getJSONArray("comments");
        for (int i = comments.length() - 1; i > 0; i--) {
            if ("201".equals(comments.getJSONObject(i).getString("doctor_id"))) {
                comments.remove(i);
            }
        }
        start(HypertensionDocListActivity.class);
        host.press("DPAD_CENTER");
        assertTrue(host.top() instanceof HypertensionDocDetailActivity);
        assertEquals(Arrays.asList("王建国", "王主任讲解很耐心，降压方案很有效。"), Arrays.asList(text(R.id.doc_name), text(R.id.comment1)));
    }

    @Test
    public void clinicAndCityChosenNarrowTheDoctorList() {
        start(OTTDocListActivity.class, "doc_from", "tel");
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_UP", "DPAD_CENTER");
        Activity clinic = host.top();
        assertTrue(clinic instanceof OTTClinicActivity);
        assertTrue(host.screenTexts().containsAll(Arrays.asList("心血管内科", "消化内科")));
        keys("DPAD_RIGHT", "DPAD_CENTER");
        Activity list = host.top();
        assertTrue(list instanceof OTTDocListActivity);
        // The host follows started screens but does not hand results back: done here as the system does.
        shadowOf(list).receiveResult(clinic.getIntent(), shadowOf(clinic).getResultCode(), shadowOf(clinic).getResultIntent());
        host.settle();
        assertEquals("消化内科", text(R.id.clinic_value));
        assertTrue(host.screenTexts().containsAll(Arrays.asList("李秀英", "刘芳", "黄磊")));
        assertFalse(host.screenTexts().contains("王建国"));

        keys("DPAD_RIGHT", "DPAD_CENTER");
        Activity city = host.top();
        assertTrue(city instanceof OTTCityActivity);
        keys("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER");
        shadowOf(list).receiveResult(city.getIntent(), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        host.settle();
        assertEquals("广州市", text(R.id.location_value));
        assertTrue(host.screenTexts().contains("黄磊"));
        assertFalse(host.screenTexts().contains("李秀英"));
    }

    @Test
    public void commentsPageByThree() {
        start(OTTCommentDetailActivity.class, "doc_id", "201");
        assertTrue(host.screenTexts().containsAll(Arrays.asList("王主任讲解很耐心，降压方案很有效。", "电话问诊很方便。")));
        host.press("DPAD_DOWN");
        assertTrue(host.screenTexts().contains("态度很好。"));
        assertFalse(host.screenTexts().contains("电话问诊很方便。"));
        host.press("DPAD_UP");
        assertTrue(host.screenTexts().contains("电话问诊很方便。"));
    }

    @Test
    public void userInfoShowsTheAccount() throws Exception {
        host.launch(); // registers the TV: the account shown is the session's
        start(OTTUserInfoActivity.class);
        JSONObject user = null;
        JSONArray users = Host.server().data().getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("id").equals(text(R.id.value_id))) {
                user = users.getJSONObject(i);
            }
        }
        assertEquals(Arrays.asList(user.getString("balance"), user.getString("phone"), "400-800-1234"),
                Arrays.asList(text(R.id.value_balance), text(R.id.value_tel), text(R.id.value_service_num)));
    }

    @Test
    public void healthAssistantIntroducesItselfThenTalksFromTheRecord() {
        host.launch(); // registers the TV: the dialogue is the session's
        start(OTTHealthAssistantActivity.class);
        pass(3000);
        assertTrue(host.screenTexts().contains("戳这里！"));
        host.press("DPAD_CENTER");
        pass(3000);
        assertTrue(host.screenTexts().containsAll(Arrays.asList("就是这样！", "您好，我是健康小助手。")));

        host = new Host();
        start(OTTHealthAssistantActivity.class);
        pass(3000);
        assertTrue(host.screenTexts().containsAll(Arrays.asList("您好，我是健康小助手。", "你好")));
        host.press("DPAD_CENTER");
        pass(3000);
        assertTrue(host.screenTexts().containsAll(Arrays.asList("最近睡得好吗？", "还不错", "不太好")));
    }

    @Test
    public void numberBindingPaysThroughTheBoxCashier() throws Exception {
        vendor("tmall");
        start(NumberBindActivity.class, "doc_id", "201", "ifNow", true);
        host.press("DPAD_UP");
        type("13800138000");
        keys("DPAD_DOWN", "DPAD_CENTER");
        JSONObject order = lastOrder();
        assertEquals(Arrays.asList("ali", "201", "13800138000", "", "15"), Arrays.asList(order.getString("type"),
                order.getString("doc_id"), order.getString("tel_no"), order.getString("inquiry_time"), order.getString("duration")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("付款失败"));
    }

    @Test
    public void possibleDiseasesOpenTheirDetail() {
        start(PossibleDiseaseActivity.class, "name", "咽痛", "id", "10");
        host.advance(500);
        assertTrue(host.screenTexts().containsAll(Arrays.asList("扁桃体炎", "咽炎")));
        host.press("DPAD_CENTER");
        assertEquals("DiseaseDetailPagerActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void badPhoneNumbersAreRefused() {
        ServicePackage telephone = new ServicePackage();
        telephone.tel_price_4_minute = 3;
        start(ReservationActivity.class, "doc_id", "204", "doctor_name", "赵敏", "price_bean", telephone,
                "times", new ArrayList<>(Arrays.asList("2026-01-05 09:00")));
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("gen_order_qa"));

        vendor("tmall");
        start(NumberBindActivity.class, "doc_id", "201", "ifNow", true);
        host.press("DPAD_UP");
        type("12345");
        keys("DPAD_DOWN", "DPAD_CENTER");
        assertEquals("手机号格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("create_aliyun_order"));
        keys("DPAD_UP", "DEL", "DEL", "DEL", "DEL", "DEL");
        type("17000000000");
        keys("DPAD_DOWN", "DPAD_CENTER");
        assertEquals("请求服务器失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reservationOpensForADoctorWithNoTimesLeft() {
        ServicePackage telephone = new ServicePackage();
        telephone.tel_price_4_minute = 3;
        start(ReservationActivity.class, "doc_id", "204", "doctor_name", "赵敏", "price_bean", telephone,
                "times", new ArrayList<String>());
        assertEquals("赵敏", text(R.id.doc_value));
    }

    @Test
    public void doctorDetailRefusesWhatTheBoxCannotDo() {
        start(OTTDocDetailActivity.class, "doc_id", "201", "doc_from", "video");
        keys("DPAD_DOWN", "DPAD_CENTER");
        assertEquals("请先在机顶盒上安装可用的摄像头,再尝试此功能", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        vendor("tmall");
        Host.server().failPath("/api/v4/doctor/");
        start(OTTDocDetailActivity.class, "doc_id", "201", "doc_from", "tel");
        keys("DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER");
        assertEquals("获取预约时段失败", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof OTTDocDetailActivity);
    }

    @Test
    public void possibleDiseasesShowTheErrorWhenTheServerFails() {
        Host.server().failPath("/api/v4/self_check");
        start(PossibleDiseaseActivity.class, "name", "咽痛", "id", "10");
        assertTrue(host.screenTexts().contains(Host.app().getString(R.string.disease_detail_load_failed)));
    }
}
