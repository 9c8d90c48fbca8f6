package me.garsavio.model.consult.location;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * One hospital of /api/hospital/nearby.
 */
public class NearbyHospitalItem extends JsonModel {
    @JsonField(key = "id")
    public String id;
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "address")
    public String address;
    /** Distance in metres. */
    @JsonField(key = "dist")
    public int distance;
    @JsonField(key = "lng")
    public double longitude;
    @JsonField(key = "lat")
    public double latitude;
    @JsonField(key = "grade")
    public String grade;
    @JsonField(key = "hasRegisterPhone")
    public boolean hasRegisterPhone;
}
