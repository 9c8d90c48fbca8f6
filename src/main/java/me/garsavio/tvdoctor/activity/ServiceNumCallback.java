package me.garsavio.tvdoctor.activity;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Shows the service phone number (the global property's value) on OTTUserInfoActivity.
 */
class ServiceNumCallback extends ResponseCallback {
    final OTTUserInfoActivity activity;

    ServiceNumCallback(OTTUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            activity.value_service_num.setText(new JSONObject(response).optString("value"));
        } catch (JSONException e) {
            onError(e);
        }
    }
}
