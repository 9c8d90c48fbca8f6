/*
 * Lists the info channels for this device on the android platform. Each array element becomes a
 * Channel with its id, name, news title, image, subscription flag, channel type and subscriber
 * count.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoChannelListRequest extends GetRequest {
    @Override
    public String buildUrlQuery() {
        // The device id comes from DeviceInfo for this request's context.
        String deviceId = DeviceInfo.getInstance(this.context).getDeviceId();
        return String.format("/api/info_channel/list/?platform=android&device_id=%s", deviceId);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<Channel> result = new ArrayList<Channel>();
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Channel channel = new Channel();
                // Every key except subscribe_num is required; one missing key throws and drops the
                // whole list.
                channel.id = jsonObject.getInt("id");
                channel.name = jsonObject.getString("name");
                channel.newsTitle = jsonObject.getString("news_title");
                channel.imageUrl = jsonObject.getString("image");
                channel.isSubscribed = jsonObject.getBoolean("is_sub");
                channel.channelType = jsonObject.getString("channel_type");
                // subscribe_num is optional and defaults to 0 when it is absent.
                if (jsonObject.has("subscribe_num")) {
                    channel.subscribeNum = jsonObject.getInt("subscribe_num");
                } else {
                    channel.subscribeNum = 0;
                }
                result.add(channel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }

        // A JSON error returns null itself instead of an OperationResult wrapping null.
        return result != null ? new OperationResult(result) : null;
    }
}
