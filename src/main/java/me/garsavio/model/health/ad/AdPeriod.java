/*
 * One start-page ad image with its start and end times, kept as raw strings. StartPageAds holds a
 * list of these.
 */
package me.garsavio.model.health.ad;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class AdPeriod extends JsonModel {
    @JsonField(key = {"end_time"})
    public String endTime;
    @JsonField(key = {"image"})
    public String image;
    @JsonField(key = {"start_time"})
    public String startTime;

    public AdPeriod() {
    }
}
