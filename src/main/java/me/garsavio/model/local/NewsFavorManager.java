/*
 * Configures the shared favorites machinery for news items: each override supplies an endpoint,
 * request parameters or item type for the FavorManager base class. The device ID is read once in
 * the constructor. It is embedded in every list and modify URL and sent again as the device_id
 * field, so every request carries this device's identity. processRemoteList reduces remote results
 * to news IDs and hands them to addFavord. syncFavorOperation posts each favor or unfavor action
 * as a ModelRequest, and defaultOperationCallback handles its result.
 */
package me.garsavio.model.local;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.model.health.vip.NewsItem;

/**
 * String.format below builds URLs with the default locale, except where numbers are formatted.
 */
@SuppressLint("DefaultLocale")
public class NewsFavorManager extends FavorManager {
    /**
     * Holds the one instance built by getInstance; the Context from the first call is the one
     * used, and later Context arguments are ignored.
     */
    private static NewsFavorManager sInstance = null;
    /**
     * Filled once in the constructor from DeviceInfo and reused by every URL and parameter builder
     * below.
     */
    private String mDeviceToken = "";

    private NewsFavorManager(Context context) {
        super(context);
        mDeviceToken = DeviceInfo.getInstance(context).getDeviceId();
    }

    public static NewsFavorManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NewsFavorManager(context);
        }
        return sInstance;
    }

    @Override
    protected int getCacheDuration() {
        return 30;
    }

    @Override
    protected String getDataFileName() {
        return "NewsFavorManager40";
    }

    @Override
    protected HttpMethod getFetchListMethod(boolean refreshFromRemote) {
        return HttpMethod.POST;
    }

    @Override
    protected String[] getFetchListParams(boolean refreshFromRemote) {
        return new String[0];
    }

    /**
     * Locale.US keeps %d as ASCII digits; e.g. startNum 20 and count 10 give
     * "/api/news/favors/?deviceId=<id>&start_num=20&count=10".
     */
    @Override
    protected String getFetchListUrl(int startNum, int count, boolean refreshFromRemote) {
        return String
                .format(Locale.US, "/api/news/favors/?deviceId=%s&start_num=%d&count=%d", mDeviceToken, startNum, count);
    }

    @Override
    protected Class<?> getItemClass() {
        return NewsItem.class;
    }

    /**
     * Flat key/value pairs: even indexes hold names and odd indexes hold values.
     */
    @Override
    protected String[] getModRequestParams() {
        return new String[] {
                "device_id", mDeviceToken,
                "platform", "android"
        };
    }

    /**
     * The action string fills the path segment and toServer picks /favor/ or /unfavor/; e.g.
     * action "123" with toServer false gives "/api/news/123/unfavor/?deviceId=<id>".
     */
    @Override
    protected String getModRequestUrl(String action, boolean toServer) {
        if (toServer) {
            return String.format("/api/news/%s/favor/?deviceId=%s", action, mDeviceToken);
        }
        else {
            return String.format("/api/news/%s/unfavor/?deviceId=%s", action, mDeviceToken);
        }
    }

    @Override
    protected boolean needForceLoad() {
        return false;
    }

    @Override
    public boolean needSyncToServer(Context context) {
        return true;
    }

    /**
     * Converts each NewsItem's ID to a string before addFavord; a null list leaves the favorites
     * unchanged, and the unchecked cast requires NewsItem elements, matching getItemClass.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void processRemoteList(List remoteItems) {
        if (remoteItems != null) {
            List<String> ids = new ArrayList<String>();
            for (NewsItem item : (List<NewsItem>) remoteItems) {
                ids.add(String.valueOf(item.getNewsId()));
            }
            addFavord(ids);
        }
    }

    /**
     * Every sync uses POST with the device parameters from getModRequestParams, and the same
     * action and listener are passed to defaultOperationCallback to handle the outcome.
     */
    @Override
    protected ApiRequest syncFavorOperation(String action, boolean toServer,
            FavorListener listener) {
        String modUrl = getModRequestUrl(action, toServer);
        return new ModelRequest(modUrl, null, getModRequestParams(), HttpMethod.POST, defaultOperationCallback(action,
                listener));
    }

}
