/*
 * Removes duplicate push messages by keeping, for each kind, a JSON array of the last ten seen ids
 * in preferences. receiveNews and receiveTip choose the key. receiveMsg loads the array, returns
 * false if the id is already there, and otherwise appends it, trims the array to ten and saves it
 * before returning true. Exceptions are printed and give false, and stored JSON that does not
 * parse is read as an empty array.
 */
package me.garsavio.model.local;

import android.content.Context;

import org.json.JSONArray;

import me.garsavio.g7anno.utils.PreferenceUtils;

public class ReceivedIdStore {

    private static final int LIMIT_LENGTH = 10;
    private Context mContext;

    private static ReceivedIdStore sInstance;

    private ReceivedIdStore(Context context) {
        mContext = context;
    }

    public static synchronized ReceivedIdStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ReceivedIdStore(context);
        }
        return sInstance;
    }

    private <T> boolean isValInJsonArray(JSONArray array, T value) {
        try {
            // A linear scan over the stored ids, which never number more than ten.
            for (int i = 0; i < array.length(); i++) {
                if (array.get(i).equals(value)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private JSONArray loadJsonArray(String key) {
        JSONArray array;
        try {
            // A missing key defaults to "[]", which parses to an empty array.
            String jsonStr = PreferenceUtils.get(mContext, key, "[]");
            array = new JSONArray(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
            array = new JSONArray();
        }
        return array;
    }

    private boolean receiveMsg(String key, int msgId) {
        boolean received = false;
        try {
            JSONArray actualArray = loadJsonArray(key);
            if (!isValInJsonArray(actualArray, msgId)) {
                // temporaryArray is the same object as actualArray, not a copy, so the put also
                // changes actualArray.
                JSONArray temporaryArray = actualArray;
                temporaryArray.put(msgId);
                // Keep only the latest ids by dropping the oldest one
                if (actualArray.length() > LIMIT_LENGTH) {
                    // Example: ten stored ids plus the new one gives 11, which is more than 10, so
                    // index 0 is skipped when copying and ten remain.
                    actualArray = new JSONArray();
                    for (int i = 1; i < temporaryArray.length(); i++) {
                        actualArray.put(temporaryArray.get(i));
                    }
                }
                // Saving happens only for a new id, so a duplicate leaves the stored array
                // unchanged.
                PreferenceUtils.set(mContext, key, actualArray.toString());
                received = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return received;
    }

    public boolean receiveNews(int newsId) {
        return receiveMsg("me.garsavio.model.app.PK.KEY_MIPUSH_RECEIVED_NEWS", newsId);
    }

    public boolean receiveTip(int tipId) {
        return receiveMsg("me.garsavio.model.app.PK.KEY_MIPUSH_RECEIVED_TIP", tipId);
    }
}
