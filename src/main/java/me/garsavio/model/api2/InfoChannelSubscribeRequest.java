/*
 * Posts a subscribe value for one info channel, together with the platform, the device id and
 * optional course channel info, and returns a SuccessResult read from the reply. The channel id
 * goes in the path and all other values go in the body.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import java.util.Locale;

/**
 * 订阅信息频道
 */

public class InfoChannelSubscribeRequest extends PostRequest {
	private int id;
	/**
	 * Sent as its decimal string, e.g. 1 becomes "1".
	 */
	private int subscribe;
	private String courseChannelInfo;
    public InfoChannelSubscribeRequest(int id,String courseChannelInfo, int subscribe, ApiCallback cb) {
       super(cb);
        this.id = id;
        this.subscribe = subscribe;
        this.courseChannelInfo = courseChannelInfo;
  
    }

    @Override
    public String buildUrlQuery() {

        // Locale.US makes %d produce ASCII digits, e.g. id 15 gives
        // "/api/info_channel/15/subscribe/".
        return String.format(Locale.US, "/api/info_channel/%d/subscribe/", id);
    }

    @Override
    protected String[] getPostData() {
    	// The device id is fetched each time the body is built; a null or empty courseChannelInfo
    	// is sent as "" so that value slot is never null.
    	return new String[] {   "subscribe",String.valueOf(subscribe),"platform", "android", 
    			"device_id", DeviceInfo.getInstance(context).getDeviceId(),
    			"course_channel_info", TextUtils.isEmpty(courseChannelInfo) ? "" : courseChannelInfo
    			};
    }

    @Override
    protected OperationResult parseResponseString(Context ctx, String result) {
        // Returned even when parsing fails; success then stays false, exactly as when the
        // "success" key is absent.
        SuccessResult r = new SuccessResult();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if(jsonObject.has("success")){
            	r.success = jsonObject.getBoolean("success");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new OperationResult(r);
    }

}
