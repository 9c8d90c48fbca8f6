/*
 * Common view of a nearby place, giving the list its name, address, phone, image, distance text
 * and coordinates, and opening its detail screen.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.content.Context;

public interface Poi {
   String getAddress();

   String getDistanceLiterial();

   String getImageUrl();

   double getLatitude();

   double getLongitude();

   String getName();

   String getTel();

   void gotoPoiDetail(Context context);
}
