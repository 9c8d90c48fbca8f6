/*
 * Asks a map search service for places matching a fixed keyword within a radius of one point and
 * turns the reply into a list of PlaceItem. The constructor stores the point, getServerAddress
 * points the request at that service instead of the app's own server, buildUrlQuery writes the
 * point and keyword into the query, and parseResponseString reads the feature array from the JSON
 * reply.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.health.location.PlaceItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class DrugStoreSearchRequest extends ApiBaseRequest {

    private double mLatitude = 0.0;
    private double mLongitude = 0.0;
    
    /**
     * Takes longitude before latitude, the same order the query uses for the center point.
     */
    public DrugStoreSearchRequest(double longitude, double latitude, ApiCallback cb) {
        super(cb);
        
        mLatitude = latitude;
        mLongitude = longitude;
    }
    
    @Override
    protected String getServerAddress() {
        // Overriding the address makes this one request go to a different host than the other
        // requests shown.
        return "http://api.go2map.com/";
    }
    
    @Override
    public String buildUrlQuery() {
        // Locale.US keeps a dot as the decimal mark, and %.2f rounds to two places, so longitude
        // 116.4074 becomes "116.41".
        return String.format(Locale.US, "/engine/api/search/json?contenttype=utf-8&what=keyword:%s&range=center:%.2f,%.2f:5000:0", URLEncoder.encode("药店"), mLongitude, mLatitude);
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<PlaceItem> items = new ArrayList<PlaceItem>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // If any of the three nested keys is missing, opt returns null and the next call
            // throws, which the catch below absorbs.
            JSONArray array = jsonObject.optJSONObject("response").optJSONObject("data").optJSONArray("feature");
            for(int i=0; i < array.length(); ++i) {
                JSONObject object = array.optJSONObject(i);
                items.add((PlaceItem) new PlaceItem().fromJSONObject(object));
            }
        } catch(Exception e) {
        }
        // A bad or partial reply still yields a list, holding whatever items were parsed before
        // the failure, possibly none.
        return new OperationResult(items);
    }
    
    @Override
    protected void appendStatInfo(StringBuilder builder) {
    }
}
