/*
 * A wrapper whose single field maps the "start_page_ads" array to a list of AdPeriod entries.
 */
package me.garsavio.model.health.ad;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class StartPageAds extends JsonModel {
    @JsonField(key = {"start_page_ads"})
    public ArrayList<AdPeriod> startPageAds;

    public StartPageAds() {
    }
}
