/*
 * Polls with a GET for replies to the user's problems since a given time and parses the reply into
 * a ProblemReplyResult. The response's "time" and each reply's problem and content ids fill the
 * result, which is wrapped and returned even when parsing fails.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.local.ReplyEntry;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class ProblemReplyRequest extends GetRequest {

    private String userid;
    private String timeStamp;

    public ProblemReplyRequest(String userid, String timeStamp, ApiCallback apiCallback) {
        super(apiCallback);
        this.userid = userid;
        this.timeStamp = timeStamp;
    }

    @Override
    public String buildUrlQuery() {
        // timeStamp is URL-encoded so that characters such as spaces or ':' survive in the query.
        return String.format("/api/alert/android_push/problem_reply/?username=%s&last_time=%s", userid,
                URLEncoder.encode(timeStamp));
    }

    @Override
    protected OperationResult parseResponseString(Context context, String result) {
        ProblemReplyResult operationResult = new ProblemReplyResult();
        try {
            JSONObject json = new JSONObject(result);
            operationResult.time = json.getString("time");
            // "replies" is required once "time" is read; a missing key throws into the catch
            // below.
            JSONArray repliesArray = json.getJSONArray("replies");
            if (repliesArray != null) {
                for (int i = 0; i < repliesArray.length(); ++i) {
                    JSONObject jobject = repliesArray.getJSONObject(i);
                    ReplyEntry entry = new ReplyEntry();
                    entry.problemId = jobject.getInt("problem_id");
                    entry.contentId = jobject.getInt("content_id");
                    operationResult.problemList.add(entry);
                }
            }
        } catch (JSONException e) {
            // Parsing stops at the first error but keeps what was already read, e.g. if the third
            // reply lacks content_id, problemList holds the first two entries.
            e.printStackTrace();
        }
        return new OperationResult(operationResult);

    }
}
