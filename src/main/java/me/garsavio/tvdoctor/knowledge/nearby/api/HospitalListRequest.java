/*
 * GET request for hospitals near a position, whose response is parsed as an array of HospitalPoi.
 */
package me.garsavio.tvdoctor.knowledge.nearby.api;

import java.util.Locale;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.g7anno.network.http.a.HttpRequest2;
import me.garsavio.model.api2.ArrayRequest;
import me.garsavio.tvdoctor.knowledge.nearby.HospitalPoi;

@HttpRequest2(
   method = HttpMethod.GET
)
public class HospitalListRequest extends ArrayRequest {
   public HospitalListRequest(double latitude, double longitude) {
      // Locale.US fixes '.' as the decimal mark, so latitude 39.9 and longitude 116.4 give
      // la=39.900000&lo=116.400000.
      super(String.format(Locale.US, "/api/hospital/nearby?la=%.6f&lo=%.6f", Double.valueOf(latitude), Double.valueOf(longitude)), HospitalPoi.class);
   }
}
