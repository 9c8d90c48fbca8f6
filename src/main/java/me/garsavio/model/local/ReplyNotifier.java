/*
 * Decides whether a reply is new by remembering the highest reply content ID seen for each
 * problem. It persists that list as JSON in the "new_replies" preferences. The constructor of the
 * singleton loads the list once, and syncToPref writes the whole list back after every change. It
 * also keeps a separate timestamp string that it only saves and returns. The list is capped at 200
 * problems, and the earliest-added entry is dropped when the cap is passed.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录每个问题最近的回复，用于判断是否需要提醒新回复
 */
public class ReplyNotifier {
    private static ReplyNotifier instance = null;
    private static final String PREF_NAME = "new_replies";
    private static final String REPLY_KEY = "reply";
    private static final String TIME_KEY = "timeStamp";
    private static final int MAX_CAPACITY = 200;

    private SharedPreferences pref = null;
    /**
     * Ordered by when each problem was first seen, which is why index 0 is the entry dropped at
     * capacity.
     */
    private ArrayList<ReplyEntry> repliesList = new ArrayList<ReplyEntry>();

    private String timeStamp = "";

    /**
     * Entries use the short keys "p" and "c". A malformed entry ends parsing, keeping only the
     * entries read before it.
     */
    private ReplyNotifier(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String replies = pref.getString(REPLY_KEY, "");
        timeStamp = pref.getString(TIME_KEY, "");

        if (!TextUtils.isEmpty(replies)) {
            try {
                JSONArray array = new JSONArray(replies);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    ReplyEntry entry = new ReplyEntry();
                    entry.problemId = object.getInt("p");
                    entry.contentId = object.getInt("c");
                    repliesList.add(entry);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static ReplyNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new ReplyNotifier(context);
        }
        return instance;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Stored immediately with a synchronous commit so the value survives a restart.
     */
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
        pref.edit().putString(TIME_KEY, this.timeStamp).commit();
    }

    /**
     * A known problem notifies only when contentId exceeds the stored one, which is then raised
     * and saved; an unknown problem is appended and always notifies. E.g. with 5 stored for
     * problem 9, content 7 returns true and stores 7, while 5 or 4 return false.
     */
    public boolean shouldNotify(int problemId, int contentId) {
        boolean notify = false;
        for (ReplyEntry entry : repliesList) {
            if (entry.problemId == problemId) {
                if (entry.contentId < contentId) {
                    entry.contentId = contentId;
                    syncToPref();
                    notify = true;
                }
                return notify;
            }

        }

        ReplyEntry entry = new ReplyEntry();
        entry.problemId = problemId;
        entry.contentId = contentId;
        repliesList.add(entry);
        // Adding a 201st entry removes the first one, so the list never holds more than 200.
        if (repliesList.size() > MAX_CAPACITY) {
            repliesList.remove(0);
        }
        notify = true;
        syncToPref();

        return notify;
    }

    /**
     * Rewrites the whole list on each call; a JSON error is ignored and the previously saved value
     * stays.
     */
    public void syncToPref() {
        try {
            JSONArray array = new JSONArray();
            for (ReplyEntry entry : repliesList) {
                JSONObject object = new JSONObject();
                object.put("p", entry.problemId);
                object.put("c", entry.contentId);
                array.put(object);
            }
            pref.edit().putString(REPLY_KEY, array.toString()).commit();
        } catch (JSONException e) {
        }
    }
}
