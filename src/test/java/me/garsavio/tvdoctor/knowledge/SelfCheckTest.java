package me.garsavio.tvdoctor.knowledge;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import me.garsavio.g7widget.view.ArcView;
import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTAvatarActivity;
import me.garsavio.tvdoctor.knowledge.database.SymptomsActivity;
import me.garsavio.tvdoctor.knowledge.search.PossibleDiseaseActivity;
import me.garsavio.tvdoctor.knowledge.search.activities.DiseaseDetailPagerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The symptom self-check: avatar, symptoms from the local database, possible diseases, disease detail. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckTest {
    private static final List<String> HEAD_FIRST_PAGE = Arrays.asList("头痛", "头晕", "发热", "眩晕", "耳鸣", "视力模糊",
            "眼睛干涩", "鼻塞", "流涕", "咽喉痛", "牙痛", "口腔溃疡");

    @After
    public void tearDown() {
        Host.server().reset();
    }

    @Test
    public void avatarLeadsToThePartsSymptomsThenTheServersDiseasesThenADiseasesDetail() {
        Host host = avatar("DPAD_CENTER");
        assertEquals(SymptomsActivity.class, host.top().getClass());
        assertEquals(HEAD_FIRST_PAGE, page(host));

        host.press("DPAD_CENTER");
        waitFor(host, PossibleDiseaseActivity.class);
        assertTrue(lastRequest().startsWith("GET /api/v4/self_check/?gender=2&age=-1&symptoms=1&"));
        assertEquals(Arrays.asList("头痛", "20%", "扁桃体炎", "20%", "鼻炎", "20%", "近视", "20%", "失眠", "17%", "感冒"),
                host.screenTexts());
        ArcView first = (ArcView) host.top().findViewById(R.id.disease_possible_arc_possibility);
        assertEquals(198, first.getDegreeFrom());
        assertEquals(270, first.getDegreeTo());

        host.press("DPAD_CENTER");
        waitFor(host, DiseaseDetailPagerActivity.class);
        assertTrue(lastRequest().startsWith("GET /api/v4/disease_detail/1002/"));
        assertEquals(Arrays.asList("耳鼻喉科", "简介", "症状", "治疗", "预防"), host.screenTexts().subList(0, 5));
        assertEquals(Arrays.asList("多由链球菌或病毒感染引起。"), page(host, R.id.disease_detail_vp_content));
        host.press("DPAD_DOWN");
        host.advance(1000);
        assertEquals(Arrays.asList("咽痛、吞咽时加重，发热、头痛。"), page(host, R.id.disease_detail_vp_content));
    }

    @Test
    public void aRateShowsAsItsNearestPercent() throws Exception {
        Host.server().data().getJSONArray("diseases").getJSONObject(1).put("weight", 15.5); // 扁桃体炎: 0.57 of the best five
        Host host = avatar("DPAD_CENTER");
        host.press("DPAD_CENTER");
        waitFor(host, PossibleDiseaseActivity.class);
        assertEquals(Arrays.asList("头痛", "57%", "扁桃体炎"), host.screenTexts().subList(0, 3));
    }

    @Test
    public void symptomPagesEndWithAPartialPageAndSkipAPartWithoutSymptomsForTheSex() {
        Host head = avatar("DPAD_CENTER");
        head.press("DPAD_RIGHT");
        head.press("DPAD_RIGHT");
        head.press("DPAD_RIGHT");
        head.advance(1000);
        assertEquals(Arrays.asList("失眠", "脱发", "面部浮肿", "记忆力减退"), page(head));

        // The pelvis has symptoms for women only: a man lands on the next part, the groin.
        Host man = avatar("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertEquals(Arrays.asList("腹股沟肿块", "阴囊肿痛"), page(man));
        Host woman = avatar("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN",
                "DPAD_DOWN", "DPAD_CENTER");
        assertEquals(Arrays.asList("痛经", "月经不调", "白带异常", "下腹坠痛", "阴道出血"), page(woman));
    }

    @Test
    public void failedSelfCheckShowsTheErrorAndNoDiseases() {
        Host.server().failPath("/api/v4/self_check/");
        Host host = avatar("DPAD_CENTER");
        host.press("DPAD_CENTER");
        waitFor(host, PossibleDiseaseActivity.class);
        host.advance(1000);

        assertEquals(Arrays.asList("头痛", host.top().getString(R.string.disease_detail_load_failed)), host.screenTexts());
        assertEquals(host.top().getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the avatar, presses the keys, and lets the symptom pages load. */
    private static Host avatar(String... keys) {
        Host.server();
        Host host = new Host();
        host.start(new Intent().setComponent(new ComponentName(Host.app(), OTTAvatarActivity.class)));
        for (String key : keys) {
            host.press(key);
        }
        waitFor(host, SymptomsActivity.class);
        for (int i = 0; i < 20 && page(host).isEmpty(); i++) {
            host.advance(200);
        }
        host.advance(1000);
        return host;
    }

    private static void waitFor(Host host, Class<?> screen) {
        for (int i = 0; i < 20 && host.top().getClass() != screen; i++) {
            host.advance(200);
        }
        assertEquals(screen, host.top().getClass());
    }

    /** The symptom names on the pager's current page. */
    private static List<String> page(Host host) {
        return page(host, R.id.symptoms_viewpager);
    }

    /** The texts on a pager's current page. */
    private static List<String> page(Host host, int pagerId) {
        ViewPager pager = (ViewPager) host.top().findViewById(pagerId);
        Fragment page = ((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return page == null ? Arrays.<String>asList() : Host.texts(page.getView());
    }

    private static String lastRequest() {
        List<String> log = Host.server().requests();
        return log.get(log.size() - 1);
    }
}
