/*
 * Fetches a page of doctor recommendation items for a clinic along with a query string, and parses
 * each array element into a DoctorNews.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.consult.DoctorNews;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoctorRecommendListRequest extends GetRequest {

    private int mClinicId;
    private int mStartNum;
    private int mCount;
    private String mQuery;

    public DoctorRecommendListRequest(int clinicId, int startNum, int count, String query, ApiCallback apiCallback) {
        super(apiCallback);
        mClinicId = clinicId;
        mStartNum = startNum;
        mCount = count;
        mQuery = query;
    }

    @Override
    public String buildUrlQuery() {
        // The query is URL-encoded; e.g. clinic 3, start 0, count 20 and query "skin" give
        // ?clinic_no=3&start_num=0&count=20&query=skin.
        return String.format(Locale.US, "/api/clinic/doctor_recommends/?clinic_no=%d&start_num=%d&count=%d&query=%s", mClinicId, mStartNum, mCount, URLEncoder.encode(mQuery));
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<DoctorNews> result = new  ArrayList<DoctorNews>();
        try {
            JSONArray jsonList = new JSONArray(response);
            for (int i = 0; i < jsonList.length(); i++) {
                JSONObject jsonObject = jsonList.getJSONObject(i);
                DoctorNews newItem = new DoctorNews();
                // The returned object replaces the fresh instance, so whatever fromJSONObject
                // gives back is what gets added.
                newItem = newItem.fromJSONObject(jsonObject);
                result.add(newItem);
            }
        } catch (Exception e) {
            // An error only prints the trace, and entries parsed before it stay in the list, so a
            // partial page is returned rather than null.
            e.printStackTrace();
        }
        OperationResult oResult = new OperationResult(result);
        return oResult;
    }
}
