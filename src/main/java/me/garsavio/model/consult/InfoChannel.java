/*
 * Channel record that reads six keys from a JSONObject by hand and writes the same keys back with
 * toJSONObject, so toString yields JSON text. The key constants are shared by both directions,
 * which keeps a parsed object and its output in the same shape.
 */
package me.garsavio.model.consult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 频道类
 *
 */
public class InfoChannel {

    /* 提取JSON字段 */
    private static final String INFO_CHANNEL_DIGEST = "info_channel_digest";
    /**
     * Renaming any of these constants changes the parsed key and the written key at once.
     */
    private static final String INFO_CHANNEL_ID = "info_channel_id";
    private static final String INFO_CHANNEL_IMAGE = "info_channel_image";
    private static final String INFO_CHANNEL_NAME = "info_channel_name";
    private static final String INFO_CHANNEL_SUB_TYPE = "info_channel_sub_type";
    private static final String INFO_CHANNEL_TYPE = "info_channel_type";

    /**
     * 频道的ID
     */
    private int mChannelInfoId;
    /**
     * 频道的名称
     */
    private String mChannelInfoName;
    /**
     * 频道的类型
     */
    private String mChannelInfoType;
    /**
     * 频道的子类型
     */
    private String mChannelInfoSubType;
    /**
     * 频道描述
     */
    private String mChannelInfoDigest;
    /**
     * 频道图片
     */
    private String mChannelInfoImage;

    /**
     * Missing keys fall back to an empty string, or -1 for the id, so after this call no string
     * field is null; it returns this so parsing can be chained.
     */
    public InfoChannel fromJSONObject(JSONObject jsonObject) {
        mChannelInfoDigest = jsonObject.optString(INFO_CHANNEL_DIGEST, "");
        mChannelInfoId = jsonObject.optInt(INFO_CHANNEL_ID, -1);
        mChannelInfoImage = jsonObject.optString(INFO_CHANNEL_IMAGE, "");
        mChannelInfoName = jsonObject.optString(INFO_CHANNEL_NAME, "");
        mChannelInfoSubType = jsonObject.optString(INFO_CHANNEL_SUB_TYPE, "");
        mChannelInfoType = jsonObject.optString(INFO_CHANNEL_TYPE, "");

        return this;
    }

    public String getChannelInfoDigest() {
        return mChannelInfoDigest;
    }

    public int getChannelInfoId() {
        return mChannelInfoId;
    }

    public String getChannelInfoImage() {
        return mChannelInfoImage;
    }

    public String getChannelInfoName() {
        return mChannelInfoName;
    }

    public String getChannelInfoSubType() {
        return mChannelInfoSubType;
    }

    public String getChannelInfoType() {
        return mChannelInfoType;
    }

    /**
     * Built fresh on every call. If fromJSONObject has not run, the string fields are null and
     * org.json's put drops those keys, while the id is written as 0.
     */
    public JSONObject toJSONObject() {
        JSONObject ret = new JSONObject();
        try {
            ret.put(INFO_CHANNEL_ID, mChannelInfoId);
            ret.put(INFO_CHANNEL_NAME, mChannelInfoName);
            ret.put(INFO_CHANNEL_TYPE, mChannelInfoType);
            ret.put(INFO_CHANNEL_SUB_TYPE, mChannelInfoSubType);
            ret.put(INFO_CHANNEL_DIGEST, mChannelInfoDigest);
            ret.put(INFO_CHANNEL_IMAGE, mChannelInfoImage);
        } catch (JSONException e) {
        }
        return ret;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = this.toJSONObject();
        return jsonObject.toString();
    }
}
