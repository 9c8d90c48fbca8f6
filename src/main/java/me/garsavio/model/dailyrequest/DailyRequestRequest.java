package me.garsavio.model.dailyrequest;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import me.garsavio.model.api.OperationResult;
import me.garsavio.model.api2.GetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyRequestRequest extends GetRequest {

    @Override
    public String buildUrlQuery() {
        String phoneNum = ((TelephonyManager)getContext()
                .getSystemService("phone")).getLine1Number();
        if (TextUtils.isEmpty(phoneNum)) {
            phoneNum = "unknown";
        }
        return "/api/daily_request/?phone=" + phoneNum;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String rawData) {
        DailyRequestData data = new DailyRequestData();
        try {
            data.fromJSONObject(new JSONObject(rawData));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new OperationResult(data);
    }

}
