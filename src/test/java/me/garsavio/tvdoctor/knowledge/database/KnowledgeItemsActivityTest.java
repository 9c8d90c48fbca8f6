package me.garsavio.tvdoctor.knowledge.database;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.knowledge.search.DiseaseSearchActivity;
import me.garsavio.tvdoctor.knowledge.search.DrugSearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The A-Z lists of R.raw.simple_disease / simple_drug and the sectioned detail the server sends for an item. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeItemsActivityTest {

    private static List<String> page(KnowledgeItemsActivity a) {
        View page = ((ItemsPagerAdapter) a.mViewPager.getAdapter()).getFragment(a.mViewPager.getCurrentItem()).getView();
        return Host.texts(page);
    }

    /** The texts in focus: down from the section titles the focus goes into the text of the page shown. */
    private static List<String> focused(Host host) {
        return Host.texts(host.top().getWindow().getDecorView().findFocus());
    }

    @Test
    public void aCapitalPagesItsItemsAndLettersWithoutItemsAreSkipped() {
        Host.server();
        Host host = new Host();
        KnowledgeItemsActivity a = (KnowledgeItemsActivity) host.start(new Intent(Host.app(), DiseaseItemsActivity.class));
        // One cell per capital that has diseases: no A, C, E ...
        assertEquals(Arrays.asList("B", "D", "F", "G", "J", "K", "N", "S", "T", "W", "X", "Y", "Z"), Host.texts(a.mIndexLayout));
        assertEquals(Arrays.asList("白内障", "扁桃体炎", "鼻炎", "便秘"), page(a));
        host.press("DPAD_LEFT");
        assertEquals("B", a.mCurrentIndex);
        host.press("DPAD_RIGHT");
        assertEquals("D", a.mCurrentIndex);
        assertEquals(Arrays.asList("胆结石", "低血压", "带状疱疹"), page(a));

        // J has 18 diseases: a page of 16, 4 by 4, then a page of 2, both under J.
        for (int i = 0; i < 3; i++) host.press("DPAD_RIGHT");
        assertEquals("J", a.mCurrentIndex);
        List<String> first = page(a);
        assertEquals(16, first.size());
        assertEquals("急性胃炎", first.get(0));
        host.press("DPAD_DOWN");
        for (int i = 0; i < 4; i++) host.press("DPAD_RIGHT");
        host.advance(1000);
        assertEquals(Arrays.asList("甲型流感", "近视"), page(a));
        assertEquals("J", a.mCurrentIndex);
        // Row by row: the second item sits beside the first, the fifth below it.
        ViewGroup grid = (ViewGroup) ((ItemsPagerAdapter) a.mViewPager.getAdapter()).getFragment(4).getView();
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(4).getLeft());
    }

    @Test
    public void downFromTheIndexEntersAPageShownAgain() {
        Host.server();
        Host host = new Host();
        KnowledgeItemsActivity a = (KnowledgeItemsActivity) host.start(new Intent(Host.app(), DiseaseItemsActivity.class));
        // Out to G's page and back: the pager has let B's page go and attaches it again.
        for (int i = 0; i < 3; i++) host.press("DPAD_RIGHT");
        host.advance(1000);
        for (int i = 0; i < 3; i++) host.press("DPAD_LEFT");
        host.advance(1000);
        assertEquals("B", a.mCurrentIndex);
        host.press("DPAD_DOWN");
        assertEquals(Arrays.asList("白内障"), focused(host));
    }

    @Test
    public void anItemOpensItsDetailWithTheServersSections() {
        Host.server();
        Host host = new Host();
        host.start(new Intent(Host.app(), DiseaseItemsActivity.class));
        host.press("DPAD_RIGHT");
        host.press("DPAD_DOWN");
        host.press("DPAD_RIGHT");
        host.press("DPAD_CENTER");
        assertTrue(host.top() instanceof DiseaseSearchActivity);
        host.until(() -> host.screenTexts().size() > 6);
        assertEquals(Arrays.asList("低血压", "心血管内科", "简介", "症状", "治疗", "预防"), host.screenTexts().subList(0, 6));
        host.press("DPAD_DOWN");
        assertEquals(Arrays.asList("体质性低血压多见于瘦弱女性。"), focused(host));
        host.press("DPAD_RIGHT");
        assertEquals(Arrays.asList("头晕、眩晕、乏力，起立时明显。"), focused(host));
        assertEquals(1, ((ViewPager) host.top().findViewById(R.id.search_viewpager)).getCurrentItem());

        host.start(new Intent(Host.app(), DrugItemsActivity.class));
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertTrue(host.top() instanceof DrugSearchActivity);
        host.until(() -> host.screenTexts().size() > 6);
        assertEquals(Arrays.asList("阿莫西林胶囊", "功能主治", "相互作用", "注意事项", "不良反应", "禁忌症"), host.screenTexts().subList(0, 6));
        host.press("DPAD_DOWN");
        assertEquals(Arrays.asList("用于敏感菌所致的呼吸道、泌尿道和皮肤软组织感染。"), focused(host));
    }
}
