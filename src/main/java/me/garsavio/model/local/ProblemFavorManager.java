/*
 * Supplies problem-answer endpoints and parameters for the favorites machinery. Stored problem IDs
 * are joined with "|" and sent as problem_id in the list and modify parameters. In local fetch
 * mode they also go into the URL query, percent-encoded. Remote mode pages the server's favorites
 * with start and count. Local mode requests all stored problems in one URL and ignores startNum
 * and count. Returned ProblemAnswer items are reduced to their problem IDs and passed to
 * addFavord.
 */
package me.garsavio.model.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.consult.ProblemAnswer;

/**
 * String.format below builds URLs with the default locale, except where numbers are formatted.
 */
@SuppressLint("DefaultLocale")
public class ProblemFavorManager extends FavorManager {
    /**
     * Built on the first getInstance call; Context arguments to later calls are ignored.
     */
    private static ProblemFavorManager sInstance = null;

    private ProblemFavorManager(Context context) {
        super(context);
    }

    public static ProblemFavorManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ProblemFavorManager(context);
        }

        return sInstance;
    }

    @Override
    protected int getCacheDuration() {
        return 30;
    }

    @Override
    protected String getDataFileName() {
        return "ProblemFavorManager40";
    }

    @Override
    protected String[] getFetchListParams(boolean refreshFromRemote) {
        // Remote fetches send no parameters; local fetches send every stored ID as one "|"-joined
        // value.
        if (refreshFromRemote) {
            return new String[0];
        }
        else {
            String pid = TextUtils.join("|", getLocalData());
            return new String[] {
                    "problem_id", pid
            };
        }
    }

    @Override
    protected String getFetchListUrl(int startNum, int count, boolean refreshFromRemote) {
        // Example for local mode: IDs 12 and 34 join to "12|34", which URLEncoder turns into
        // "12%7C34", giving "/api/v4/problem_list/?problem_id=12%7C34"; the one-argument encode
        // uses the platform default charset.
        if (refreshFromRemote) {
            return String.format(Locale.US, "/api/v4/problem/favor/?start_num=%d&count=%d", startNum, count);
        }
        else {
            return String.format("/api/v4/problem_list/?problem_id=%s",
                    URLEncoder.encode(TextUtils.join("|", getLocalData())));
        }
    }

    @Override
    protected Class<?> getItemClass() {
        return ProblemAnswer.class;
    }

    @Override
    protected String[] getModRequestParams() {
        // Each modify request sends the full stored ID list, joined with "|".
        String pid = TextUtils.join("|", getLocalData());
        return new String[] {
                "problem_id", pid
        };
    }

    @Override
    protected String getModRequestUrl(String action, boolean toServer) {
        // toServer does not change the URL; action always fills problem_id, so "56" gives
        // "/api/v4/problem/favor/?problem_id=56".
        return String.format("/api/v4/problem/favor/?problem_id=%s", action);
    }

    @Override
    protected boolean needForceLoad() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void processRemoteList(List remoteItems) {
        // A null list leaves the favorites unchanged; the cast requires ProblemAnswer elements,
        // matching getItemClass.
        if (remoteItems != null) {
            List<String> pids = new ArrayList<String>();
            for (ProblemAnswer item : (List<ProblemAnswer>) remoteItems) {
                pids.add(item.getProblemId());
            }
            this.addFavord(pids);
        }
    }

}
