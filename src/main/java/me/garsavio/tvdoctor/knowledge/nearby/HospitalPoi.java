/*
 * Hospital record filled from JSON by the JsonModel base using each field's @JsonField key. It is
 * exposed through the Poi interface so the nearby screens can list it and open it on a map.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.content.Context;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.g7anno.model.JsonModel;

public class HospitalPoi extends JsonModel implements Poi{

    @JsonField(key="id")
    private String mHospitalId;

    @JsonField(key="name")
    private String mHospitalName;

    @JsonField(key="address")
    private String mAddress;

    /**
     * Read as metres by getDistanceLiterial.
     */
    @JsonField(key="dist")
    private int mDistance;

    @JsonField(key="lng")
    private double mLongitude;

    @JsonField(key="lat")
    private double mLatitude;

    @JsonField(key="grade")
    private String mHospitalGrade;

    @JsonField(key="hasRegisterPhone")
    private boolean mHasRegPhone;

    public String getHospitalId() {
        return mHospitalId;
    }

    public String getHospitalName() {
        return mHospitalName;
    }

    public String getAddress() {
        return mAddress;
    }

    public int getDistance() {
        return mDistance;
    }

    /**
     * Divides by 1000 and formats to one decimal with the 公里 (kilometre) suffix, e.g. 1234 gives
     * "1.2公里".
     */
    public String getDistanceLiterial(){
        return String.format("%.1f公里", (float)mDistance / 1000.0);
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    /**
     * No phone number is kept for hospitals, so callers always get an empty string; getImageUrl
     * below returns null.
     */
    @Override
    public String getTel() {
        return "";
    }

    public String getHospitalGrade() {
        return mHospitalGrade;
    }

    public boolean isHasRegPhone() {
        return mHasRegPhone;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getName() {
        return this.getHospitalName();
    }

    /**
     * Opens AMapActivity with the hospital's coordinates and name as the extras "latitude",
     * "longitude" and "poi_name".
     */
    @Override
    public void gotoPoiDetail(Context context) {
        ActivityRouter.open(context, AMapActivity.class,
                "latitude", mLatitude,
                "longitude", mLongitude,
                "poi_name", mHospitalName
        );
    }
}
