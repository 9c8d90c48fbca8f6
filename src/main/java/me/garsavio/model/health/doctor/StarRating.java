/*
 * A star score and a count, starting at 4 and 0 before parsing, exposed only through getters.
 */
package me.garsavio.model.health.doctor;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class StarRating extends JsonModel {
    @JsonField(key = {"star"})
    private int mStar = 4;
    @JsonField(key = {"number"})
    private int mNumber = 0;

    public StarRating() {
    }

    public int getNumber() {
        return this.mNumber;
    }

    public int getStar() {
        return this.mStar;
    }
}
