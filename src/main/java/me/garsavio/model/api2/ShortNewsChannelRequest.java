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
 * Fetches one news channel's details and its short news entries. parseResponseString reads the
 * optional "info_channel" object into a ShortNewsChannelInfo, then the optional "short_news_list"
 * array into ShortNewsEntry objects. The channel is read first because entries without their own
 * image take the channel's image. Both parts go into one ShortNewsChannelResult.
 */
public class ShortNewsChannelRequest extends ApiBaseRequest {
    
    private int id;
    
    public ShortNewsChannelRequest(int id, ApiCallback cb) {
        super(cb);
        this.id = id;
    }
    
    @Override
    public String buildUrlQuery() {
        // Channel 12 gives "/api/info_channel/12/short_news/".
        return String.format(Locale.US, "/api/info_channel/%d/short_news/", id);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        // Created before parsing, so the caller always gets an object, even when the reply is
        // empty or invalid.
        ShortNewsChannelResult shortNewsChannelResult = new ShortNewsChannelResult();
        try {
            JSONObject rootObj = new JSONObject(response);
            // When the key is absent shortNewsChannelInfo stays null; the entry loop below checks
            // this before reading the channel image.
            if(rootObj.has("info_channel")) {
                shortNewsChannelResult.shortNewsChannelInfo = new ShortNewsChannelInfo();
                JSONObject infoChannelObj = rootObj.getJSONObject("info_channel");
                // Absent image becomes an empty string rather than null, so entries that inherit
                // it get "" too.
                if(infoChannelObj.has("info_channel_image"))
                    shortNewsChannelResult.shortNewsChannelInfo.channelInfoImage = infoChannelObj.getString("info_channel_image");
                else 
                    shortNewsChannelResult.shortNewsChannelInfo.channelInfoImage = "";
                
                // Each key is read only if present; absent keys leave the field as Java's default:
                // null, false or 0.
                if(infoChannelObj.has("info_channel_sub_type"))
                    shortNewsChannelResult.shortNewsChannelInfo.channelInfoSubType = infoChannelObj.getString("info_channel_sub_type");
                
                if(infoChannelObj.has("is_subscribe"))
                    shortNewsChannelResult.shortNewsChannelInfo.isSubscribed = infoChannelObj.getBoolean("is_subscribe");
                
                if(infoChannelObj.has("info_channel_type"))
                    shortNewsChannelResult.shortNewsChannelInfo.channelInfoType = infoChannelObj.getString("info_channel_type");
                
                if(infoChannelObj.has("info_channel_id"))
                    shortNewsChannelResult.shortNewsChannelInfo.channelInfoId = infoChannelObj.getInt("info_channel_id");
                
                if(infoChannelObj.has("info_channel_digest"))
                    shortNewsChannelResult.shortNewsChannelInfo.channelInfoDigest = infoChannelObj.getString("info_channel_digest");
                
                if(infoChannelObj.has("info_channel_name"))
                    shortNewsChannelResult.shortNewsChannelInfo.channelInfoName = infoChannelObj.getString("info_channel_name");
                
                // subscribe_num defaults to 0 when absent; the explicit else matches the int
                // default.
                if(infoChannelObj.has("subscribe_num"))
                    shortNewsChannelResult.shortNewsChannelInfo.subscribeNum = infoChannelObj.getInt("subscribe_num");
                else
                    shortNewsChannelResult.shortNewsChannelInfo.subscribeNum = 0;
            }
            
            // Parse the short news list
            if(rootObj.has("short_news_list")) {
                // shortNewsList stays null when "short_news_list" is absent, but is an empty list
                // when it is present with no entries.
                shortNewsChannelResult.shortNewsList = new ArrayList<ShortNewsEntry>();
                JSONArray shortNewsObjList = rootObj.getJSONArray("short_news_list");
                int numShortNews = shortNewsObjList.length();
                for(int i = 0; i < numShortNews; i ++) {
                    JSONObject snObj = shortNewsObjList.getJSONObject(i);
                    ShortNewsEntry sni = new ShortNewsEntry();
                    if(snObj.has("content")) sni.content = snObj.getString("content");
                    if(snObj.has("id")) sni.id = snObj.getInt("id");
                    if(snObj.has("digest")) sni.digest = snObj.getString("digest");
                    else sni.digest = sni.content;
                    if(snObj.has("raw_content")) sni.rawContent = snObj.getString("raw_content");
                    // Entries without an image take the channel image, or an empty string when
                    // info_channel was absent.
                    if(snObj.has("info_channel_image")) sni.imageChannelInfo = snObj.getString("info_channel_image");
                    else sni.imageChannelInfo = shortNewsChannelResult.shortNewsChannelInfo != null
                            ? shortNewsChannelResult.shortNewsChannelInfo.channelInfoImage : "";
                    // A JSON error on a later entry leaves the earlier entries in the list,
                    // because the catch below swallows it and the partial result is still
                    // returned.
                    shortNewsChannelResult.shortNewsList.add(sni);
                }
            }

        } catch (JSONException e) {
        }
        
        return new OperationResult(shortNewsChannelResult);
    }
}
