/*
 * Keeps up to 20 recent search strings, newest first, in a LocalDataStore shared through one
 * lazily created instance. The list is saved as one string joined by three newlines and rebuilt by
 * splitting on the same separator; getRemoteData does nothing, so the history exists only locally.
 */
package me.garsavio.model.consult;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.model.local.LocalDataStore;
import me.garsavio.model.local.RemoteDataListener;

public class SearchHistoryManager extends LocalDataStore<ArrayList<String>> {

    private static SearchHistoryManager sSearchHistoryManager = null;
    private static final int MAXINUMBER_SEARCH_HISTORY_ITEMS = 20;

    public static SearchHistoryManager sharedInstance() {
        if(sSearchHistoryManager == null) {
            sSearchHistoryManager = new SearchHistoryManager();
        }
        return sSearchHistoryManager;
    }

    @Override
    public void getRemoteData(Context c, RemoteDataListener listener) {
    }

    @Override
    protected String getDataFileName() {
        return "SearchHistoryManager";
    }

    @Override
    protected ArrayList<String> localDataFromString(String data) {
        ArrayList<String> result = new ArrayList<String>();
        if(!TextUtils.isEmpty(data)) {
            // Empty pieces are skipped and the rest trimmed. Example: "a\n\n\nb" gives ["a", "b"];
            // a key that itself contains three newlines would come back as several entries.
            String[] arr = data.split("\n\n\n");
            for(String str: arr) {
                if(!TextUtils.isEmpty(str)) {
                    result.add(str.trim());
                }
            }
        }
        return result;
    }
    
    @Override
    protected String localDataToString(ArrayList<String> searchHistoryList) {
        return TextUtils.join("\n\n\n", searchHistoryList);
    }

    public void addSearchHistory(String key) {

        ArrayList<String> localData = getLocalData();

        // A repeated key is ignored and keeps its old position rather than moving to the front.
        if(!localData.contains(key)) {

            localData.add(0, key);

            // Only one item is added per call, so removing the last, oldest entry once keeps the
            // size at 20; the 21st distinct key pushes out the oldest.
            if(localData.size() > MAXINUMBER_SEARCH_HISTORY_ITEMS) {
                localData.remove(localData.size() - 1);
            }

            setLocalData(localData);
        }
    }

    /**
     * @return ArrayList<String>
     */
    public ArrayList<String> getSearchHistoryList() {
        return getLocalData();
    }

    public void clearSearchHistoryList() {
        ArrayList<String> searchHistoryList = new ArrayList<String>(); 
        setLocalData(searchHistoryList);
    }
}
