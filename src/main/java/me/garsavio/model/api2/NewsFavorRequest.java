/*
 * Favors or unfavors a news item by id; the two cases differ in both URL and body, and the reply
 * is not parsed.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import java.util.Locale;

public class NewsFavorRequest extends BaseRequest {

    private int newsId;
    private boolean isFavor;

    public NewsFavorRequest(int newsId, boolean isFavor, ApiCallback apiCallback) {
        super(apiCallback);
        this.newsId = newsId;
        this.isFavor = isFavor;
    }

    @Override
    public String buildUrlQuery(){
        // Favoring puts the device id into the query string, so news 42 gives
        // /api/news/42/favor/?deviceId=..., while unfavoring uses a bare path. Both read the
        // device id through the inherited context.
        if (isFavor) {
            return String.format(Locale.US, "/api/news/%d/favor/?deviceId=%s", this.newsId, DeviceInfo.getInstance(context).getDeviceId());
        } else {
            return String.format(Locale.US, "/api/news/%d/unfavor/", this.newsId);
        }
    }

    @Override
    protected String[] getPostData() {
        // The device id and platform are posted only when unfavoring; favoring sends no body
        // fields.
        if (!this.isFavor) {
            return new String[] {
                    "device_id", DeviceInfo.getInstance(context).getDeviceId(), "platform", "android"
            };
        } else {
            return null;
        }
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        return null;
    }

}
