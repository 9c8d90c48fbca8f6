package me.garsavio.tvdoctor.model;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * One blood pressure reading; examine_datetime is "date time".
 */
public class PressureRecord extends JsonModel {
    @JsonField(key = "high")
    private int high;
    @JsonField(key = "low")
    private int low;
    @JsonField(key = "examine_datetime")
    private String examine_datetime;

    public int getHigh() {
        return high;
    }

    public int getLow() {
        return low;
    }

    public String getExamine_datetime() {
        return examine_datetime;
    }
}
