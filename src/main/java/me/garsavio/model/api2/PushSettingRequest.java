package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the push settings for this device. The device id and a default flag go into the query, and
 * the reply's three booleans fill a PushSetting.
 */
public class PushSettingRequest extends ApiBaseRequest {
    
    private boolean mDefaultSetting = false;
    
    public PushSettingRequest(boolean defaultSetting, ApiCallback cb) {
        super(cb);
        
        mDefaultSetting = defaultSetting;
    }
    
    @Override
    public String buildUrlQuery() {
        return String.format("/api/user_push_info/?platform=android&device_id=%s&default=%s", 
                DeviceInfo.getInstance(context).getDeviceId(), mDefaultSetting ? "true" : "false");
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        PushSetting setting = new PushSetting();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Missing keys or non-boolean values throw, so the result is all three flags or none.
            setting.isRevDocPush = jsonObject.getBoolean("doctor_push");
            setting.isRevNewsPush = jsonObject.getBoolean("news_push");
            setting.isRevShortNewsPush = jsonObject.getBoolean("short_news_push");
        } catch (JSONException e) {
            // The caller receives a result wrapping null when the reply can't be read.
            setting = null;
        }
        
        return new OperationResult(setting);
    }
}
