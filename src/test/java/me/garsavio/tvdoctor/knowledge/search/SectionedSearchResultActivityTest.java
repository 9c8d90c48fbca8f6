package me.garsavio.tvdoctor.knowledge.search;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import me.garsavio.tvdoctor.Host;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SectionedSearchResultActivityTest {
    @Test
    public void aFailedDetailRequestSaysSoAndShowsNoSections() {
        Host.server().failPath("/api/v4/disease_detail/");
        try {
            Host host = new Host();
            host.start(new Intent(Host.app(), DiseaseSearchActivity.class).putExtra("id", "1001").putExtra("name", "白内障"));
            assertEquals("Loading failed", ShadowToast.getTextOfLatestToast());
            assertEquals(Collections.emptyList(), host.screenTexts());
        } finally {
            Host.server().clearFailures();
        }
    }
}
