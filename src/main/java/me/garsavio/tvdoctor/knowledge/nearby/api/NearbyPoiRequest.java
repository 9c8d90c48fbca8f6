/*
 * GET request that searches the configured map host for places matching a fixed keyword around a
 * position and turns each returned feature into a PoiItem. The URL is built from the latitude and
 * longitude given at construction. Parsing walks response, then data, then feature in the JSON
 * body.
 */
package me.garsavio.tvdoctor.knowledge.nearby.api;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.g7anno.network.http.a.HttpRequest;
import me.garsavio.g7anno.network.http.a.HttpRequest2;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.knowledge.nearby.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpRequest2(
   method = HttpMethod.GET
)
public class NearbyPoiRequest extends HttpRequest {
   private double mLatitude;
   private double mLongitude;

   public NearbyPoiRequest(double latitude, double longitude) {
      this.mLatitude = latitude;
      this.mLongitude = longitude;
   }

   @Override
   protected boolean forceLoad() {
      return false;
   }

   @Override
   protected String getUrl() {
      String keyword = URLEncoder.encode("药店");
      Object[] args = new Object[]{keyword, Double.valueOf(this.mLongitude), Double.valueOf(this.mLatitude)};
      // The center is written longitude first with two decimals, so 116.4049 and 39.9042 become
      // center:116.40,39.90, followed by the fixed range values.
      return AppConfig.getInstance(null).mapHost() + String.format(Locale.US, "/engine/api/search/json?contenttype=utf-8&what=keyword:%s&range=center:%.2f,%.2f:10000:0", args);
   }

   @Override
   protected Object parseContent(String content) {
      ArrayList list = new ArrayList<>();

      try {
         // Malformed JSON or a missing response, data or feature level throws and is caught, so
         // the returned list holds whatever items were parsed before that point, possibly none.
         JSONArray features = (new JSONObject(content)).optJSONObject("response").optJSONObject("data").optJSONArray("feature");

         for(int i = 0; i < features.length(); ++i) {
            PoiItem item = new PoiItem();
            JSONObject feature = features.optJSONObject(i);
            PoiItem parsed = (PoiItem)item.fromJSONObject(feature);
            list.add(parsed);
         }
      } catch (Exception e) {
         ;
      }

      return list;
   }
}
