package me.garsavio.tvdoctor.model;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * A hypertension member's service: expiry date, readings and service records.
 */
public class HypertensionInfo extends JsonModel {
    @JsonField(key = "expire_date")
    private String expire_date;
    @JsonField(key = "pressure_records")
    private ArrayList<PressureRecord> pressure_records = new ArrayList<PressureRecord>();
    @JsonField(key = "service_records")
    private ArrayList<ServiceRecord> service_records = new ArrayList<ServiceRecord>();

    public String getExpire_date() {
        return expire_date;
    }

    public ArrayList<PressureRecord> getPressure_records() {
        return pressure_records;
    }

    public ArrayList<ServiceRecord> getService_records() {
        return service_records;
    }
}
