/*
 * Fetches a page of answered problems for either a doctor or a clinic, chosen by a flag, and
 * parses each array element into a ProblemAnswer. The five-argument constructor uses the clinic
 * form.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.consult.ProblemAnswer;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProblemListRequest extends GetRequest {

    /**
     * Chooses the query key: true sends the id as doc_id and false sends it as clinic_no.
     */
    private boolean mIsDoctor = false;
    private int mCount;
    private int mSortType;
    private int mStartNum;
    /**
     * Holds a clinic number when mIsDoctor is false.
     */
    private String mDoctorId;

    public ProblemListRequest(String docId, int startNum, int count, int type, ApiCallback callback) {
        this(docId, startNum, count, type, false, callback);
    }

    public ProblemListRequest(String docId, int startNum, int count, int type, boolean isDoc, ApiCallback callback) {
        super(callback);
        this.mSortType = type;
        this.mDoctorId = docId;
        this.mStartNum = startNum;
        this.mCount = count;
        this.mIsDoctor = isDoc;
    }

    @Override
    public String buildUrlQuery() {
        String prefix = mIsDoctor? "doc_id" : "clinic_no";
        // E.g. doctor id "d1" with start 0, count 10 and sort 2 gives
        // ?doc_id=d1&start_num=0&count=10&status=1&sort=2&type=4; the id is inserted without
        // encoding.
        return String.format(Locale.US, "/api/clinic/problem/?%s=%s&start_num=%d&count=%d&status=1&sort=%d&type=4", prefix, mDoctorId, mStartNum, mCount, mSortType);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<ProblemAnswer> problemList = new ArrayList<ProblemAnswer>();
        
        try {
            JSONArray responseArray = new JSONArray(response);
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject obj = responseArray.getJSONObject(i);
                ProblemAnswer answer = new ProblemAnswer();
                answer.fromJSONObject(obj);
                problemList.add(answer);
            }
        } catch (Exception e) {
            // Any exception drops the partial list, so the result wraps null.
            e.printStackTrace();
            problemList = null;
        }
        return new OperationResult(problemList);
    }

}
