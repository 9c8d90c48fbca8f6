/*
 * Holds PressureReading entries read from key "pressures" with a has_next flag; both this list and
 * its readings implement Serializable.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import java.io.Serializable;
import java.util.ArrayList;

public class PressureList extends JsonModel implements Serializable {
    @JsonField(key = "pressures")
    public ArrayList<PressureReading> list;
    @JsonField(key = "has_next")
    public boolean has_next;
}
