/*
 * Fetches the user's favorite hospitals, either all of them or only those whose ids are given. The
 * ids are joined into one query value, and the reply, an array of small arrays, is read by
 * position into HospitalInfo objects.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.HospitalInfo;

import org.json.JSONArray;
import org.json.JSONException;

public class HospitalFavorListRequest extends ApiBaseRequest {
    /**
     * Stays null when no ids are given, which makes buildUrlQuery ask for the full list.
     */
    private String mFavoredIdStr;

    public HospitalFavorListRequest(List<String> list, ApiCallback cb) {
        super(cb);

        if (list.size() > 0) {
            // Ids are joined with "|", so ["12", "34"] becomes "12|34".
            mFavoredIdStr = TextUtils.join("|", list);
        }
    }

    public HospitalFavorListRequest(ApiCallback cb) {
        super(cb);
    }

    @Override
    public String buildUrlQuery() {
        // Empty or null means no id filter.
        if (TextUtils.isEmpty(mFavoredIdStr)) {
            return "/api/favor/hospital/";
        } else {
            // The joined ids are encoded, so "12|34" is sent as "12%7C34".
            return String.format("/api/favor/hospital/?id=%s",
                    URLEncoder.encode(mFavoredIdStr));
        }
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        ArrayList<HospitalInfo> favorList = new ArrayList<HospitalInfo>();
        try {
            JSONArray resArray = new JSONArray(response);
            // Each entry is an array in a fixed order: id, name, grade, then a boolean for whether
            // a registration phone exists.
            for (int i = 0; i < resArray.length(); i ++) {
                JSONArray favorInfo = resArray.optJSONArray(i);
                HospitalInfo hospitalInfo = new HospitalInfo();
                hospitalInfo.setHospitalId(favorInfo.getString(0));
                hospitalInfo.setHospitalName(favorInfo.getString(1));
                hospitalInfo.setGrade(favorInfo.getString(2));
                hospitalInfo.setHasRegPhone(favorInfo.getBoolean(3));
                favorList.add(hospitalInfo);
            }
        } catch (JSONException e) {
            // On a JSON error the list keeps the hospitals read before the failing entry.
            e.printStackTrace();
        }

        return new OperationResult(favorList);
    }

}
