/*
 * A search result parsed from JSON, whose name comes from "caption" and location from "points";
 * its distance is not parsed but set later through setDistance by the coordinate callbacks. Items
 * sort by ascending distance, and opening a detail launches AMapActivity with the point's
 * coordinates and the name.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.content.Context;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.g7anno.intent.ActivityRouter;

public class PoiItem extends JsonModel implements Comparable<PoiItem>, Poi {
   private double mDistance;
   @JsonField(
      key = "caption"
   )
   private String mName;
   @JsonField(
      key = "points"
   )
   private GeoPoint mPoint;

   @Override
   public int compareTo(PoiItem other) {
      // Double.compare orders by ascending distance, for example 0.8 before 2.5, and also gives a
      // consistent order for NaN values.
      return Double.compare(this.getDistance(), other.getDistance());
   }

   @Override
   public String getAddress() {
      return "";
   }

   public double getDistance() {
      return this.mDistance;
   }

   @Override
   public String getDistanceLiterial() {
      Object[] args = new Object[]{Double.valueOf(this.mDistance)};
      // One decimal followed by a unit suffix, so a distance of 2.36 becomes "2.4" plus the
      // suffix; with no locale argument, the default locale picks the decimal mark.
      return String.format("%.1f公里", args);
   }

   @Override
   public String getImageUrl() {
      return null;
   }

   @Override
   public double getLatitude() {
      // Both coordinate getters read mPoint, so a point must have been parsed or set first.
      return this.mPoint.getLatitude();
   }

   @Override
   public double getLongitude() {
      return this.mPoint.getLongitude();
   }

   @Override
   public String getName() {
      return this.mName;
   }

   public GeoPoint getPoint() {
      return this.mPoint;
   }

   @Override
   public String getTel() {
      return "";
   }

   @Override
   public void gotoPoiDetail(Context context) {
      // The array lists each extra key followed by its value: "latitude", "longitude" and
      // "poi_name".
      ActivityRouter.open(context, AMapActivity.class, new Object[]{"latitude", Double.valueOf(this.getPoint().getLatitude()), "longitude", Double.valueOf(this.getPoint().getLongitude()), "poi_name", this.getName()});
   }

   public void setDistance(double distance) {
      this.mDistance = distance;
   }

   public void setName(String name) {
      this.mName = name;
   }

   public void setPoint(GeoPoint point) {
      this.mPoint = point;
   }
}
