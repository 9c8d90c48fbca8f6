package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.util.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mall from the home's tools tab, goods by category and page, a product's options and its QR pay link. */
@RunWith(RobolectricTestRunner.class)
public class OTTMallActivityTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
        OTTMallActivity.newMap.clear();
    }

    private void keys(String... keys) {
        for (String key : keys) {
            host.press(key);
        }
    }

    @Test
    public void pagesTheGoodsAndPaysForTheChosenOptionsByQrCode() throws Exception {
        host.launch();
        keys("DPAD_UP", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER");
        assertEquals(OTTMallActivity.class, host.top().getClass());
        List<String> texts = host.screenTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("健康仪器", "营养膳食", "电子血压计", "￥269", "￥399", "2016-03-01", "深圳", "血糖仪", "体脂秤")));
        keys("DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN");
        assertTrue(host.screenTexts().containsAll(Arrays.asList("额温枪", "￥99")));
        assertFalse(host.screenTexts().contains("体脂秤"));
        host.press("DPAD_UP");
        assertTrue(host.screenTexts().contains("体脂秤"));

        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertEquals(OTTCommodityDetailActivity.class, host.top().getClass());
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("智能体脂秤", "￥129", "测量项目:体重、体脂率、BMI", "白色", "黑色", "标准版")));
        // 黑色; 标准版 is the only norm and comes chosen; two of them
        keys("DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_CENTER");
        JSONObject order = Host.scan((ImageView) host.dialog().findViewById(R.id.code_image));
        assertEquals(UserSession.getUser(host.top()).getId(), order.getString("uid"));
        assertEquals("303", order.getString("good_id"));
        assertEquals("黑色", order.getString("color"));
        assertEquals("标准版", order.getString("norm"));
        assertEquals(2, order.getInt("count"));
        assertEquals(258, order.getInt("amount"));
        assertEquals("unpaid", order.getString("status"));
    }

    @Test
    public void backToTheCategoryAndInAgainPagesUpFromTheShownPage() {
        host.start(new Intent(Host.app(), OTTMallActivity.class));
        keys("DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN");
        assertTrue(host.screenTexts().contains("额温枪"));
        keys("DPAD_LEFT", "DPAD_RIGHT", "DPAD_UP");
        assertTrue(host.screenTexts().contains("体脂秤"));
    }

    @Test
    public void emptyOrFailedListUnknownGoodsAndNoColourChosen() throws Exception {
        Host.server().data().put("goods", new JSONArray());
        host.start(new Intent(Host.app(), OTTMallActivity.class));
        OTTMallActivity mall = (OTTMallActivity) host.top();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, mall.top_good.getVisibility());

        Host.server().reset();
        OTTMallActivity.newMap.clear();
        Host.server().failPath("/tvdoctor/ott/health_goods/");
        host.start(new Intent(Host.app(), OTTMallActivity.class));
        assertTrue(host.screenTexts().contains("健康仪器"));
        assertEquals(View.INVISIBLE, ((OTTMallActivity) host.top()).top_good.getVisibility());

        host.start(new Intent(Host.app(), OTTCommodityDetailActivity.class).putExtra("good", "301"));
        assertEquals("详情获取失败", ShadowToast.getTextOfLatestToast());

        Host.server().clearFailures();
        host.start(new Intent(Host.app(), OTTCommodityDetailActivity.class).putExtra("good", "301"));
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
        assertNull(host.dialog());
    }
}
