/*
 * Adds a price, specialty text and a large portrait image url to a doctor card, each read from its
 * annotated JSON key.
 */
package me.garsavio.tvdoctor.clinic;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.model.consult.DoctorCard;

public class DoctorInfo extends DoctorCard {
    @JsonField(key = "price")
    public String price;

    @JsonField(key = "good_at")
    public String good_at;

    @JsonField(key = "list_img")
    public String portraitLarge;

}
