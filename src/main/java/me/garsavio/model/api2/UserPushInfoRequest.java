/*
 * Posts a push setting, given as type and push value, along with the platform and a device id from
 * DeviceInfo. It then reads the three push switches in the reply into a PushSetting. The device id
 * is looked up through the base request's context.
 */
package me.garsavio.model.api2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class UserPushInfoRequest extends PostRequest {

    private int push;
    private String type;

    public UserPushInfoRequest(String type, int push, ApiCallback apiCallback) {
        super(apiCallback);
        this.push = push;
        this.type = type;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/user_push_info/";
    }

    @Override
    protected String[] getPostData() {
        return new String[]{"type", type, "push", String.valueOf(push), "platform",
                "android", "device_id", DeviceInfo.getInstance(context).getDeviceId()};
    }

    @Override
    protected OperationResult parseResponseString(Context context, String result) {
        PushSetting setting = new PushSetting();
        try {
            JSONObject json = new JSONObject(result);
            // Fields are read in order: if "doctor_push" is missing, isRevNewsPush is set, the
            // rest keep PushSetting's defaults, and the setting is still returned.
            setting.isRevNewsPush = json.getBoolean("news_push");
            setting.isRevDocPush = json.getBoolean("doctor_push");
            setting.isRevShortNewsPush = json.getBoolean("short_news_push");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new OperationResult(setting);
    }

}
