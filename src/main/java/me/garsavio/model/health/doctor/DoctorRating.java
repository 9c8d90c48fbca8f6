/*
 * One named rating for a doctor, with an integer rate, a trend flag and a hint text. DoctorProfile
 * holds a list of these under "index".
 */
package me.garsavio.model.health.doctor;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class DoctorRating extends JsonModel {
    @JsonField(key = {"name"})
    public String ratingName;
    @JsonField(key = {"rate"})
    public int rate;
    @JsonField(key = {"trend"})
    public boolean trend;
    @JsonField(key = {"hint"})
    public String ratingHint;

    public DoctorRating() {
    }
}
