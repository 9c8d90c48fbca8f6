package me.garsavio.tvdoctor.knowledge.search;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SectionedSearchResultActivityTest {
    @Test
    public void aFailedDetailRequestSaysSoAndShowsNoSections() {
        Host.server().failPath("/api/v4/disease_detail/");
        try {
            Host host = new Host();
            host.start(new Intent(Host.app(), DiseaseSearchActivity.class).putExtra("id", "1001").putExtra("name", "白内障"));
            host.until(() -> ShadowToast.getLatestToast() != null);
            assertEquals(Host.app().getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, host.top().findViewById(R.id.search_prograssbar).getVisibility());
            assertEquals(Collections.emptyList(), host.screenTexts());
        } finally {
            Host.server().clearFailures();
        }
    }
}
