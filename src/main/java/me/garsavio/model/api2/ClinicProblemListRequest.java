/*
 * Fetches a page of a clinic's answered problems, optionally filtered by a search keyword. The int
 * constructor turns the clinic id into a string and delegates to the String constructor.
 * parseResponseString builds one ProblemAnswer per array element.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.consult.ProblemAnswer;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClinicProblemListRequest extends GetRequest {

    private String mClinicId;
    private int mCount;
    private int mSortType;
    private int mStartNum;
    /**
     * May be null or empty, which means no keyword is sent.
     */
    private String mQuery;

    public ClinicProblemListRequest(int clinicId, int startNum, int count, int type, String query, ApiCallback callback) {
        this("" + clinicId, startNum, count, type, query, callback);
    }

    public ClinicProblemListRequest(String clinicId, int startNum, int count, int type, String query, ApiCallback callback) {
        super(callback);
        this.mSortType = type;
        this.mClinicId = clinicId;
        this.mStartNum = startNum;
        this.mCount = count;
        this.mQuery = query;
    }

    @Override
    public String buildUrlQuery() {
        // A null or empty query becomes an empty query_tag; other queries are URL-encoded so
        // spaces and symbols survive, e.g. "sore throat" becomes sore+throat.
        String searchKeyword = TextUtils.isEmpty(mQuery) ? "" : URLEncoder.encode(mQuery);
        // status=1 and type=4 are fixed; only the clinic, paging, sort and keyword vary.
        return String.format(Locale.US, "/api/clinic/problem/?clinic_no=%s&start_num=%d&count=%d&status=1&sort=%d&type=4&query_tag=%s", mClinicId, mStartNum, mCount, mSortType, searchKeyword);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<ProblemAnswer> problemList = new ArrayList<ProblemAnswer>();
        
        try {
            JSONArray responseArray = new JSONArray(response);
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject obj = responseArray.getJSONObject(i);
                ProblemAnswer answer = new ProblemAnswer();
                // The instance itself is added after fromJSONObject, not the value that call
                // returns.
                answer.fromJSONObject(obj);
                problemList.add(answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            problemList = null;
        }
        return new OperationResult(problemList);
    }

}
