/*
 * Fetches this device's alert categories and whether each one is subscribed. The query carries the
 * device id from DeviceInfo for the request's context. parseResponseString turns the JSON object
 * into an AlertSubscription with an optional city and one SelectableItem per alert entry.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertSubscribeRequest extends GetRequest {

    public AlertSubscribeRequest(ApiCallback callback) {
        super(callback);
    }

    @Override
    public String buildUrlQuery() {
        String deviceId = DeviceInfo.getInstance(this.context).getDeviceId();
        return String.format("/api/alert/subscribe/?deviceId=%s", deviceId);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        AlertSubscription result = new AlertSubscription();
        result.categoryList = new ArrayList<SelectableItem>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Both city and alerts are optional; when they are missing, city stays null and
            // categoryList stays an empty list, not null.
            if (jsonObject.has("city")) {
                result.city = jsonObject.getString("city");
            }
            if (jsonObject.has("alerts")) {
                JSONArray categoryArray = jsonObject.getJSONArray("alerts");
                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject categoryObject = categoryArray.getJSONObject(i);

                    // Each alert entry needs id, subscribed and title; one missing key throws
                    // JSONException, which drops the whole result, not just that entry.
                    int id = categoryObject.getInt("id");
                    boolean subscribed = categoryObject.getBoolean("subscribed");
                    String title = categoryObject.getString("title");
                    SelectableItem item = new SelectableItem();
                    item.id = id;
                    item.chosen = subscribed;
                    item.name = title;
                    result.categoryList.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        // A parse failure returns null itself instead of an OperationResult wrapping null.
        return result != null ? new OperationResult(result) : null;
    }
}
