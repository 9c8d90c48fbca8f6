/*
 * Fetches favored conditions, optionally limited to given ids, and turns each [id, name] pair into
 * a Disease. The JSON type and sign of the id decide which Disease constructor and type number are
 * used.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.model.consult.Disease;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;

public class FavorConditionRequest extends GetRequest {

    /**
     * Stays null when the constructor without ids is used or the list is empty, and a null value
     * selects the unfiltered URL.
     */
    private String mFavoredIdStr;

    public FavorConditionRequest(List<String> favoredIDs, ApiCallback apiCallback) {
        super(apiCallback);
        if (favoredIDs.size() > 0) {
            // Ids are joined with a pipe, e.g. ["5","9"] gives "5|9", which URL encoding turns
            // into 5%7C9.
            mFavoredIdStr = TextUtils.join("|", favoredIDs);
        }
    }

    public FavorConditionRequest(ApiCallback apiCallback) {
        super(apiCallback);
    }

    @Override
    public String buildUrlQuery() {
        return TextUtils.isEmpty(mFavoredIdStr)
                ? "/api/favor/condition/"
                : String.format("/api/favor/condition/?id=%s", URLEncoder.encode(mFavoredIdStr));
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        OperationResult result = null;
        try {
            ArrayList<Disease> favorConditionList = new ArrayList<Disease>();
            JSONArray jsonList = new JSONArray(response);
            for (int i = 0; i < jsonList.length(); i++) {
                JSONArray jsonObject = jsonList.optJSONArray(i);
                String conditionName = jsonObject.getString(1);
                Disease disease = null;
                // positive ids, negative ids and string ids map to different disease types
                if (jsonObject.get(0) instanceof Integer) {
                    // A positive id keeps its value with type 3, e.g. 12 gives Disease(12, name,
                    // 3).
                    if (jsonObject.getInt(0) > 0) {
                        disease = new Disease(jsonObject.getInt(0), conditionName, 3);
                    } else {
                        // Zero and negative ids land here; abs drops the sign, so -12 gives
                        // Disease(12, name, 1).
                        int conditionId = Math.abs(jsonObject.getInt(0));
                        disease = new Disease(conditionId, conditionName, 1);
                    }
                } else {
                    // Any id that is not an Integer, such as a string or a Long, is read as text
                    // and gets type 7.
                    String conditionId = jsonObject.getString(0);
                    disease = new Disease(conditionId, conditionName, 7);
                }
                if (disease != null) {
                    favorConditionList.add(disease);
                }
            }
            result = new OperationResult(favorConditionList);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
}
