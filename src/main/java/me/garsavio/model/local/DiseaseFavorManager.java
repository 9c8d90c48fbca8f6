/*
 * Disease favorites built on FavorManager. It supplies the endpoints, parameters and item type,
 * and turns a fetched DiseaseBrief list into ids that are merged into the local store. Logged-in
 * users page through their server favorites; otherwise the locally stored ids are sent to a
 * listing endpoint.
 */
package me.garsavio.model.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.consult.DiseaseBrief;

public class DiseaseFavorManager extends FavorManager {

    private static DiseaseFavorManager sManager = null;
 
    public static DiseaseFavorManager getInstance(Context context) {
        if (sManager == null) {
            sManager = new DiseaseFavorManager(context);
        }
        return sManager;
    }

    private DiseaseFavorManager(Context context) {
        super(context);
    }

    @Override
    protected int getCacheDuration() {
        return 30;
    }

    @Override
    protected String getDataFileName() {
        return "DiseaseFavorManager40";
    }

    @Override
    @SuppressLint("DefaultLocale")
    protected String getFetchListUrl(int page, int count, boolean isLogin) {
        if (isLogin) {
            // Locale.US keeps the numbers in ASCII digits whatever the device locale.
            return String.format(Locale.US, "/api/v4/disease/favor/?start_num=%d&count=%d", page, count);
        } else {
            return "/api/v4/disease_list/";
        }
    }

    @Override
    protected Class<?> getItemClass() {
        return DiseaseBrief.class;
    }

    @Override
    protected String[] getFetchListParams(boolean isLogin) {
        if (isLogin) {
            return new String[0];
        } else {
            // Local ids are joined with "|", so ["12","34"] becomes disease_id=12|34.
            return new String[] {
                    "disease_id", TextUtils.join("|", this.getLocalData() )
            };
        }
    }

    @Override
    protected String getModRequestUrl(String entId, boolean isFavor) {
        // Adding posts the id list as parameters to the bare endpoint. Removal puts the single id
        // in the query string of a DELETE.
        if (isFavor) {
            return "/api/v4/disease/favor/";
        } else {
            return String.format("/api/v4/disease/favor/?disease_id=%s", entId);
        }
    }

    @Override
    protected String[] getModRequestParams() {
        return new String[] { 
            "disease_id", TextUtils.join("|", this.getLocalData() ) 
        };
    }

    @Override
    protected void processRemoteList(List data) {
        if (data != null) {
            List<String> ids = new ArrayList<String>();
            // Each fetched item contributes its disease id. addFavord skips ids already stored, so
            // repeated fetches don't create duplicate entries.
            for(DiseaseBrief item : (List<DiseaseBrief>)data) {
                ids.add(item.getDiseaseId());
            }
            addFavord(ids);
        }
    }

    @Override
    protected boolean needForceLoad() {
        return false;
    }
}
