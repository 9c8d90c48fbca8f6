/*
 * Asks for the daily survey for this device with a GET request and reads any survey id, URL and
 * title from the reply into a SurveyInfo. Every field is optional, so a reply with no survey
 * object still yields a result.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DailySurveyRequest extends GetRequest {

    public DailySurveyRequest(ApiCallback callback) {
        super(callback);
    }

    @Override
    public String buildUrlQuery(){
        String deviceId = DeviceInfo.getInstance(context).getDeviceId();
        return String.format("/api/daily_request/?deviceId=%s", deviceId);
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String resp) {
        SurveyInfo info = new SurveyInfo();
        try {
            JSONObject jObject = new JSONObject(resp);
            // Without a survey key the result carries a SurveyInfo whose fields were never
            // assigned.
            if(jObject.has("survey")) {
                JSONObject survey = jObject.getJSONObject("survey");
                if(survey.has("id")) {
                    info.id = survey.getString("id");
                }
                if(survey.has("url")) {
                    info.url = survey.getString("url");
                }
                if(survey.has("title")) {
                    info.title = survey.getString("title");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON still returns an OperationResult, but wrapping null instead of a
            // SurveyInfo.
            info = null;
        }
        return new OperationResult(info);
    }
}
