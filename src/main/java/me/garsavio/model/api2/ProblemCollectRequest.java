/*
 * Fetches the user's collected problems, either one page by start and count or a given set by id.
 * Both modes parse the reply array into ProblemAnswer objects.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.ProblemAnswer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProblemCollectRequest extends ApiBaseRequest {

    private String mFavoredIdStr;
    /**
     * -1 marks paging as unused; the id-list constructor leaves both fields at -1.
     */
    private int mStartNum = -1;
    private int mSize = -1;

    public ProblemCollectRequest(int startNum, int size, ApiCallback cb) {
        super(cb);
        this.mStartNum = startNum;
        this.mSize = size;
    }

    public ProblemCollectRequest(List<String> list, ApiCallback cb) {
        super(cb);
        mFavoredIdStr = TextUtils.join("|", list);
    }

    @Override
    public String buildUrlQuery() {
        // Paging is used only when both values are zero or more, so start 0 and size 20 give
        // "start_num=0&count=20".
        if (mStartNum >= 0 && mSize >= 0)
            return String.format("/api/problem/collect/?start_num=%s&count=%s",
                    String.valueOf(mStartNum), String.valueOf(mSize));
        else
            return String.format("/api/problem/collect/?id=%s", URLEncoder.encode(mFavoredIdStr));
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<ProblemAnswer> list = new ArrayList<ProblemAnswer>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ProblemAnswer question = new ProblemAnswer();
                // The object passed in is filled and then added to the list.
                question.fromJSONObject(object);
                list.add(question);
            }
        } catch (JSONException e) {
            // On a JSON error partial results are dropped and an empty list is returned, not null.
            return new OperationResult(new ArrayList<ProblemAnswer>());
        }
        return new OperationResult(list);
    }
}
