/*
 * Holds a latitude/longitude pair read from a JSON object's "txt" string, whose first
 * comma-separated part is the longitude and second the latitude; both values can also be
 * overwritten later through the setters.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import org.json.JSONObject;

import me.garsavio.g7anno.model.JsonModel;

public class GeoPoint extends JsonModel {
   private double mLatitude;
   private double mLongitude;

   @Override
   public Object fromJSONObject(JSONObject json) {
      // "txt" holds "longitude,latitude"
      String text = json.optString("txt");

      try {
         // For example "116.4,39.9" gives longitude 116.4 and latitude 39.9; a missing or
         // malformed "txt" throws here and is caught, so earlier values (0.0 on a new object)
         // stay, except that latitude alone changes if only its part parses.
         String[] parts = text.split(",");
         this.mLatitude = Double.parseDouble(parts[1]);
         this.mLongitude = Double.parseDouble(parts[0]);
      } catch (Exception e) {
         ;
      }

      return super.fromJSONObject(json);
   }

   public double getLatitude() {
      return this.mLatitude;
   }

   public double getLongitude() {
      return this.mLongitude;
   }

   public void setLatitude(double latitude) {
      this.mLatitude = latitude;
   }

   public void setLongitude(double longitude) {
      this.mLongitude = longitude;
   }
}
