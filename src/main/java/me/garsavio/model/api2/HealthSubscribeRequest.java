/*
 * Subscribes this device to, or unsubscribes it from, one health item. The health id, device id
 * and action are all placed in the query string while the request goes out as POST. The JSON
 * "success" flag is wrapped in a HealthSubscribeResult that also points back at this request.
 */
package me.garsavio.model.api2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import java.util.Locale;

/**
 * 订阅
 */

public class HealthSubscribeRequest extends GetRequest {
    public static final int ACTON_SUBSCRIBE = 1;
    public static final int ACTION_UNSUBSCRIBE = 2;
    private int health_id;
    private int action;

    public HealthSubscribeRequest(int health_id, int action, ApiCallback cb) {
        super(cb);
        this.health_id = health_id;
        this.action = action;
    }

    @Override
    public String buildUrlQuery() {

        // Locale.US keeps %d as ASCII digits in any device locale, and the device id is looked up
        // each time the URL is built; e.g. id 42 and action 2 give
        // "/api/health/42/subscribe/?platform=android&device_id=...&action=2".
        return String.format(Locale.US, "/api/health/%d/subscribe/?platform=android&device_id=%s&action=%d", health_id, DeviceInfo.getInstance(context)
                .getDeviceId(), action);
    }

    /**
     * Overrides the GET base's method, but the inherited getPostData still returns null, so
     * nothing is placed in the body.
     */
    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected OperationResult parseResponseString(Context ctx, String result) {
        HealthSubscribeResult r = new HealthSubscribeResult(this);
        try {
            JSONObject jsonObject = new JSONObject(result);
            r.successed = jsonObject.getBoolean("success");
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not JSON or has no boolean "success" wraps null rather than a result
            // with successed set to false.
            r = null;
        }
        return new OperationResult(r);
    }

}
