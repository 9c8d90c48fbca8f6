package me.garsavio.tvdoctor.activity;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;

/**
 * Shows the user's id, balance and bound phone on OTTUserInfoActivity.
 */
class UserInfoCallback extends ResponseCallback {
    final OTTUserInfoActivity activity;

    UserInfoCallback(OTTUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            activity.value_id.setText(json.optString("user_id"));
            activity.value_balance.setText(json.optString("balance"));
            activity.value_tel.setText(json.optString("phone"));
        } catch (JSONException e) {
            onError(e);
        }
    }
}
