/*
 * Builds a GET query that sends a list of points to the /api/s2g endpoint. The constructor encodes
 * the points once, as "longitude,latitude" pairs with six decimals joined by ';', and
 * buildUrlQuery URL-encodes that string into the points parameter.
 */
package me.garsavio.tvdoctor.knowledge.nearby.api;

import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.api2.GetRequest;
import me.garsavio.tvdoctor.knowledge.nearby.GeoPoint;

public class CoordConvertRequest extends GetRequest {
   private String coordString;

   public CoordConvertRequest(List<GeoPoint> points) {
      StringBuilder builder = new StringBuilder();

      // "longitude,latitude" pairs separated by ';'
      for(int i = 0; i < points.size(); ++i) {
         if(i > 0) {
            builder.append(";");
         }

         GeoPoint point = points.get(i);
         Object[] args = new Object[]{Double.valueOf(point.getLongitude()), Double.valueOf(point.getLatitude())};
         // Locale.US keeps '.' as the decimal mark so commas stay separators; for example
         // longitude 116.4 and latitude 39.9 give "116.400000,39.900000".
         builder.append(String.format(Locale.US, "%.6f,%.6f", args));
      }

      this.coordString = builder.toString();
   }

   @Override
   public String buildUrlQuery() {
      return "/api/s2g?points=" + URLEncoder.encode(this.coordString);
   }
}
