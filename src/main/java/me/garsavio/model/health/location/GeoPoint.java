/*
 * Holds a longitude/latitude pair. fromJSONObject reads the pair out of one comma-separated "txt"
 * string and then hands the same JSON to the parent parser, returning that parser's result. The
 * setters allow the coordinates to be set directly.
 */
package me.garsavio.model.health.location;

import org.json.JSONObject;

import me.garsavio.g7anno.model.JsonModel;

/**
 * 地理坐标点信息
 *
 */
public class GeoPoint extends JsonModel {

    private double mLongitude; // 经度
    private double mLatitude; // 纬度

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    @Override
    public Object fromJSONObject(JSONObject json) {
        // "txt" 的格式为 "经度,纬度"
        String txt = json.optString("txt");
        try {
            // Index 0 is longitude and index 1 latitude, so "116.4,39.9" gives longitude 116.4 and
            // latitude 39.9. A missing key yields "", which splits into one element, so values[1]
            // throws. That case and any non-numeric part are caught, and the field is left at its
            // prior value.
            String[] values = txt.split(",");
            mLatitude = Double.parseDouble(values[1]);
            mLongitude = Double.parseDouble(values[0]);
        } catch (Exception e) {
        }
        return super.fromJSONObject(json);
    }

}
