package me.garsavio.tvdoctor.widget;

import org.json.JSONException;

import java.util.ArrayList;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.tvdoctor.model.HypertensionInfo;
import me.garsavio.tvdoctor.model.HypertensionStatusBean;
import me.garsavio.tvdoctor.model.HypertensionUserInfo;
import me.garsavio.tvdoctor.model.VideoItem2;
import me.garsavio.tvdoctor.utils.JsonParser;

/**
 * The body a hypertension request returned, parsed on demand into the model its path answers
 * with: the launch tiles (a JSON array), the user center, the code status, the login status or the
 * service records.
 */
public class VolleyResponse {
    private final String mUrl;
    private final String mBody;

    public VolleyResponse(String url, String body) {
        mUrl = url;
        mBody = body;
    }

    public Object fetchObjects() {
        try {
            if (mUrl.contains("/gxy_launch/")) {
                return new ArrayList<VideoItem2>(JsonParser.getInstance().JsonStrToObjectList(mBody, VideoItem2.class));
            }
        } catch (JSONException e) {
            return new ArrayList<VideoItem2>();
        }
        JsonModel model;
        if (mUrl.contains("/user/center/")) {
            model = new HypertensionUserInfo();
        } else if (mUrl.contains("/verify_code/get/")) {
            model = new CheckCodeStatus();
        } else if (mUrl.contains("/verify_code/check/")) {
            model = new HypertensionStatusBean();
        } else if (mUrl.contains("/service_records/")) {
            model = new HypertensionInfo();
        } else {
            return mBody;
        }
        return model.fromJSONString(mBody);
    }
}
