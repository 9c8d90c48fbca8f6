package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.location.NearbyHospitalItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Looks up hospitals near a point on the app's own server. The constructor stores the point,
 * buildUrlQuery writes it with three decimals and a coordinate system tag, and parseResponseString
 * turns the reply array into NearbyHospitalItem objects.
 */
public class NearbyHospitalRequest extends ApiBaseRequest {

    private double mLatitude = 0.0;
    private double mLongitude = 0.0;

    /**
     * Longitude comes first in the parameters, but the query writes latitude first.
     */
    public NearbyHospitalRequest(double longitude, double latitude, ApiCallback cb) {
        super(cb);

        mLatitude = latitude;
        mLongitude = longitude;
    }

    @Override
    public String buildUrlQuery() {
        // Rounds to three decimals with a dot, so latitude 39.90469 becomes "39.905".
        return String.format(Locale.US, "/api/hospital/nearby?la=%.3f&lo=%.3f&coord=baidu", mLatitude, mLongitude);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<NearbyHospitalItem> items = new ArrayList<NearbyHospitalItem>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); ++i) {
                JSONObject object = array.optJSONObject(i);
                items.add((NearbyHospitalItem) new NearbyHospitalItem().fromJSONObject(object));
            }
        } catch (Exception e) {
        }
        // Parse errors are absorbed, so the caller may get a list that is shorter than the reply,
        // or empty.
        return new OperationResult(items);
    }

    @Override
    protected void appendStatInfo(StringBuilder builder) {
    }

}
