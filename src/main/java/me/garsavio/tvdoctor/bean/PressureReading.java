/*
 * Holds one pressure reading: int high, low and avg values, and a datetime string stored in field
 * time.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.io.Serializable;

public class PressureReading extends JsonModel implements Serializable {
    @JsonField(key = "high")
    public int high;
    @JsonField(key = "low")
    public int low;
    @JsonField(key = "avg")
    public int avg;
    @JsonField(key = "datetime")
    public String time;
}
