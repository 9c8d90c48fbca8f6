/*
 * Pairs a condition id with an InfoChannel, reading both from a JSONObject and writing them back
 * under the same two keys. toString prints that JSON form.
 */
package me.garsavio.model.consult;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelCondition {

    private static final String CONDITION_ID = "condition_id";
    private static final String INFO_CHANNEL = "info_channel";

    private int mConditionId;
    private InfoChannel mChannelInfo;

    /**
     * Fills this instance in place and returns it for chaining. A missing condition_id becomes -1,
     * and the nested channel is built from whatever optJSONObject returns for "info_channel".
     */
    public ChannelCondition fromJSONObject(JSONObject json) {
        mConditionId = json.optInt("condition_id", -1);
        mChannelInfo = new InfoChannel().fromJSONObject(json.optJSONObject("info_channel"));
        return this;
    }

    public InfoChannel getChannelInfo() {
        return mChannelInfo;
    }

    public int getConditionId() {
        return this.mConditionId;
    }

    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();

        try {
            object.put("condition_id", this.mConditionId);
            // A JSONException from put is caught and dropped, so the caller gets an object that
            // may lack a key rather than an exception.
            object.put("info_channel", this.mChannelInfo.toJSONObject());
        } catch (JSONException e) {
        }

        return object;
    }

    @Override
    public String toString() {
        return this.toJSONObject().toString();
    }
}
