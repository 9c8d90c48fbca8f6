package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one page of short news across channels and reads each array element into a
 * ShortNewsItem. Each field is set only when its key exists, except channelInfoId, which gets -1
 * when absent.
 */
public class ShortNewsRequest extends ApiBaseRequest {
    private int startNum;
    private int size;
    
    public ShortNewsRequest(int startNum, int size, ApiCallback cb) {
        super(cb);
        this.startNum = startNum;
        this.size = size;
    }
    
    @Override
    public String buildUrlQuery() {
        // Start 20 and size 10 give "?start_num=20&count=10", with Locale.US keeping ASCII digits.
        return String.format(Locale.US, "/api/info_channel/short_news/?start_num=%d&count=%d", startNum, size);
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<ShortNewsItem> sniList = new ArrayList<ShortNewsItem>();
        try {
            JSONArray items = new JSONArray(response);
            for(int i = 0; i < items.length(); i ++) {
                JSONObject item = items.getJSONObject(i);
                // Fields whose key is absent keep Java defaults: 0 for id, null for the strings.
                ShortNewsItem sni = new ShortNewsItem();
                
                // Set id
                if(item.has("id")) sni.id = item.getInt("id");
                if(item.has("content")) sni.content = item.getString("content");
                if(item.has("raw_content")) sni.rawContent = item.getString("raw_content");
                if(item.has("info_channel_image")) sni.imageChannelInfo = item.getString("info_channel_image");
                // -1 marks an item with no channel id, since 0 is the int default and can't signal
                // absence.
                if(item.has("info_channel_id")) sni.channelInfoId = item.getInt("info_channel_id");
                else sni.channelInfoId = -1;
                
                sniList.add(sni);
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSON error drops all items, so the result wraps null instead of a partial list.
            sniList = null;
        }
        
        return new OperationResult(sniList);
    }
}
