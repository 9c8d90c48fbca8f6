/*
 * Searches for doctors near a coordinate by keyword with a GET and turns the JSON array reply into
 * a list of NearbyDoctor. buildUrlQuery puts the position and keyword into the query string, and
 * parseResponseString maps each array element through fromJSONObject.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class NearbyDoctorSearchRequest extends GetRequest {

    private double latitude, longitude;
    private String query;
    private boolean isLocal;

    /**
     * Takes longitude before latitude, the reverse of the la/lo order in the URL.
     */
    public NearbyDoctorSearchRequest(String query, double longitude, double latitude, ApiCallback apiCallback) {
        super(apiCallback);
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isLocal = true;
    }

    public NearbyDoctorSearchRequest(String query, double longitude, double latitude, boolean isLocal,
                                     ApiCallback apiCallback) {
        super(apiCallback);
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isLocal = isLocal;
    }

    @Override
    public String buildUrlQuery() {
        // Locale.US keeps "." as the decimal mark, and coordinates round to five places: 39.9042,
        // 116.4074 and "heart" give la=39.90420&lo=116.40740&keyword=heart.
        return String.format(Locale.US,
                "/api/v4/nearby/doctor/search?la=%.5f&lo=%.5f&keyword=%s",
                latitude, longitude, URLEncoder.encode(query));
    }

    @Override
    protected OperationResult parseResponseString(Context context, String result) {
        OperationResult ret = null;
        try {
            LinkedList<NearbyDoctor> docs = new LinkedList<NearbyDoctor>();
            JSONArray jdocs = new JSONArray(result);
            for (int i = 0; i < jdocs.length(); ++i) {
                // optJSONObject yields null for a non-object element; only non-null doctors are
                // added.
                JSONObject jobj = jdocs.optJSONObject(i);
                NearbyDoctor doctor = (NearbyDoctor) new NearbyDoctor().fromJSONObject(jobj);
                if (doctor != null){
                    docs.add(doctor);
                }
            }
            ret = new OperationResult(docs);
        } catch (JSONException e) {
        }
        // Malformed JSON leaves ret null, while an empty array yields a result wrapping an empty
        // list.
        return ret;
    }
}
