/*
 * Fetches the user's channel list with a GET request keyed by device id and turns the JSON array
 * reply into a list of Channel objects. The inherited context field supplies the device id when
 * the URL is built.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelListRequest extends GetRequest {

    public ChannelListRequest(ApiCallback callback) {
        super(callback);
    }
    
    @Override
    public String buildUrlQuery(){
        // Uses the context field held by the request, so the request needs a context before
        // buildUrlQuery runs.
        String deviceId = DeviceInfo.getInstance(context).getDeviceId();
        return String.format("/api/info_channel/list/user/?platform=android&device_id=%s", deviceId);
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String resp) {
        
        List<Channel> channels = new ArrayList<Channel>();
        
        try {
            // The reply must be a top-level JSON array; an empty array gives a result holding an
            // empty list.
            JSONArray ja = new JSONArray(resp);
            for (int i = 0; i < ja.length(); i++) {
                JSONObject channelJo = ja.getJSONObject(i);
                Channel channel = new Channel();
                // id, name, news_title, image, is_sub, has_new and recommend are all required; if
                // any one is missing, the whole list is dropped, not just that entry.
                channel.id = channelJo.getInt("id");
                channel.name = channelJo.getString("name");
                channel.newsTitle = channelJo.getString("news_title");
                channel.imageUrl = channelJo.getString("image");
                channel.isSubscribed = channelJo.getBoolean("is_sub");
                channel.hasNew = channelJo.getBoolean("has_new");
                channel.recommend = channelJo.getBoolean("recommend");
                // channel_type is optional and stays null when absent.
                if(channelJo.has("channel_type")){
                    channel.channelType = channelJo.getString("channel_type");
                }
                channels.add(channel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            channels = null;
        }
        
        // On a parse failure the method returns null itself rather than a result wrapping null.
        return channels == null ? null : new OperationResult(channels);
    }
}
