/*
 * Pairs a name and a GeoPoint, tagged with the "caption" and "points" keys, with a distance that
 * the caller sets. Items are ordered by that distance, so sorting a list puts the smallest
 * distance first.
 */
package me.garsavio.model.health.location;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * 地点数据对象
 *
 */
public class PlaceItem extends JsonModel implements Comparable<PlaceItem>{

    @JsonField(key = "caption")
    private String mName;
    @JsonField(key = "points")
    private GeoPoint mPoint;

    /**
     * 距离，用于排序
     */
    private double mDistance;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public GeoPoint getPoint() {
        return mPoint;
    }

    public void setPoint(GeoPoint point) {
        this.mPoint = point;
    }

    public double getDistance() {
        return mDistance;
    }

    public void setDistance(double distance) {
        this.mDistance = distance;
    }

    @Override
    public int compareTo(PlaceItem another) {
        // Double.compare gives ascending order, ranks -0.0 below 0.0 and puts NaN after every
        // number. A distance never set stays 0.0 and sorts ahead of any positive one.
        return Double.compare(getDistance(), another.getDistance());
    }
}
