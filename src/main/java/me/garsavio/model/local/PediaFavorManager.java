/*
 * Supplies the pedia-entry endpoints and parameters for the favorites machinery. Stored IDs from
 * getLocalData travel as one "|"-joined pedia_id value, so IDs a1 and b2 become "a1|b2". Remote
 * mode pages the server's favorites list, while local mode sends the stored IDs to a list endpoint
 * to fetch their entries. Returned PediaEntry items are reduced to IDs and added through
 * addFavord.
 */
package me.garsavio.model.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.consult.PediaEntry;

@SuppressLint("DefaultLocale")
public class PediaFavorManager extends FavorManager {
    /**
     * Built on the first getInstance call; Context arguments to later calls are ignored.
     */
    private static PediaFavorManager sManager = null;

    private PediaFavorManager(Context context) {
        super(context);
    }

    public static PediaFavorManager getInstance(Context context) {
        if (null == sManager) {
            sManager = new PediaFavorManager(context);
        }
        return sManager;
    }

    @Override
    protected int getCacheDuration() {
        return 30;
    }

    @Override
    protected String getDataFileName() {
        return "PediaFavorManager40";
    }

    @Override
    protected String[] getFetchListParams(boolean refreshFromRemote) {
        // Remote fetches send no parameters; local fetches send every stored ID in a single value.
        if (refreshFromRemote) {
            return new String[0];
        }
        else {
            // TextUtils.join converts each stored element with toString and separates them with
            // "|".
            String pid = TextUtils.join("|", getLocalData());
            return new String[] {
                    "pedia_id", pid
            };
        }
    }

    @Override
    protected String getFetchListUrl(int startNum, int count, boolean refreshFromRemote) {
        // Locale.US keeps the numbers as ASCII digits; e.g. startNum 0 and count 20 in local mode
        // give "/api/v4/pedia_list/?start_num=0&count=20".
        if (refreshFromRemote) {
            return String.format(Locale.US, "/api/v4/pedia/favor/?start_num=%d&count=%d", startNum, count);
        }
        else {
            return String.format(Locale.US, "/api/v4/pedia_list/?start_num=%d&count=%d", startNum, count);
        }
    }

    @Override
    protected Class<?> getItemClass() {
        return PediaEntry.class;
    }

    /**
     * Every modify request carries the whole current ID list, not only the entry being changed.
     */
    @Override
    protected String[] getModRequestParams() {
        String pid = TextUtils.join("|", getLocalData());
        return new String[] {
                "pedia_id", pid
        };
    }

    /**
     * With toServer the IDs travel only in the getModRequestParams parameters. Otherwise action
     * becomes the pedia_id query value, so action "a1" gives "/api/v4/pedia/favor/?pedia_id=a1".
     */
    @Override
    protected String getModRequestUrl(String action, boolean toServer) {
        if (toServer) {
            return "/api/v4/pedia/favor/";
        }
        else {
            return String.format("/api/v4/pedia/favor/?pedia_id=%s", action);
        }
    }

    @Override
    protected boolean needForceLoad() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void processRemoteList(List remoteItems) {
        // Collects each entry's pedia ID unchanged; a null list leaves the favorites as they are,
        // and the cast requires PediaEntry elements.
        if (remoteItems != null) {
            List<String> ids = new ArrayList<String>();
            for (PediaEntry item : (List<PediaEntry>) remoteItems) {
                ids.add(item.getPediaId());
            }
            this.addFavord(ids);
        }
    }

}
