/*
 * Keeps up to 20 recent search keywords, newest first, in a LocalDataStore that stores them as one
 * newline-joined string. addHistory trims the keyword, moves an existing copy to the head or
 * inserts a new one there, and drops the oldest entry past twenty. clearHistory stores an empty
 * list. There is no remote source.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

public class SearchHistoryManager extends LocalDataStore<ArrayList<String>> {

	private static final int MAX_CAPACITY = 20;

	private static SearchHistoryManager sInstance = null;

	public static SearchHistoryManager getInstance() {
		if (sInstance == null) {
			sInstance = new SearchHistoryManager();
		}

		return sInstance;
	}

	@Override
	protected String getDataFileName() {
		return "SearchHistoryManager";
	}

	@Override
	public void getRemoteData(Context context,
			RemoteDataListener localDataListener) {
		// Do nothing
	}

	@Override
	protected ArrayList<String> localDataFromString(String string) {
		ArrayList<String> ret = new ArrayList<String>();

		if (!TextUtils.isEmpty(string)) {
			// A keyword with a newline inside it would come back as two entries after reloading.
			String[] items = string.split("\n");
			for (String item : items) {
				ret.add(item);
			}
		}

		return ret;
	}

	@Override
	protected String localDataToString(ArrayList<String> data) {
		return TextUtils.join("\n", data);
	}

	public void addHistory(String keyword) {
		keyword = keyword.trim();

		ArrayList<String> historyData = getLocalData();

		// Remove keyword
		for (String item : historyData) {
			if (item.equals(keyword)) {
				historyData.remove(item);
				// The break right after remove ends the loop before the iterator can detect the
				// change, which would otherwise throw ConcurrentModificationException.
				break;
			}
		}

		// Insert new keyword into list head
		historyData.add(0, keyword);
		// A single insert can put the list at most one over capacity, so removing the last entry
		// brings it back to 20.
		if (historyData.size() > MAX_CAPACITY) {
			historyData.remove(historyData.size() - 1);
		}

		setLocalData(historyData);
	}

	public void clearHistory() {
		ArrayList<String> historyData = getLocalData();
		historyData.clear();
		setLocalData(historyData);
	}
}
