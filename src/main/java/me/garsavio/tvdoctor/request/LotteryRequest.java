/*
 * Fetches lottery results for the current user and parses the JSON reply into a PrizeResult. The
 * result's winners list is rebuilt separately from the "winners" array. The uid in the query comes
 * from UserSession for the inherited context. Reflection or JSON errors during parsing are logged,
 * and the result then holds null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.PrizeResult;
import me.garsavio.tvdoctor.bean.PrizeWinner;
import me.garsavio.tvdoctor.util.UserSession;

public class LotteryRequest extends ApiRequest {

    private Context mContext;

    public LotteryRequest(Context context, ApiCallback callback) {
        super(callback);
        this.mContext = context;
    }


	/**
	 * Delegates to the longer constructor with checkResponse true and version 0.
	 */
	public LotteryRequest(String url,
                              Class<?> resultClass, String[] params,
                              HttpMethod method, ApiCallback callback) {
		this(url, resultClass, params, method, true, 0, callback);
	}


	public LotteryRequest(String url,
						   Class<?> resultClass, String[] params,
						   HttpMethod method, boolean checkResponse, int version, ApiCallback callback) {
		super(callback);
	}

	/**
	 * Static, so one counter is shared by every instance; this class only logs it.
	 */
	public static int index = 0;

	@Override
	public String buildUrlQuery() {
		Log.e("robin","buildUrlQuery ==== "+ index);
		// For example, a user whose id is 15 gives "/tvdoctor/v41/lottery/?uid=15".
		return String.format("/tvdoctor/v41/lottery/?uid=%s", UserSession.getUser(context).getId());
	}

    private ArrayList<PrizeWinner> getArray(JSONArray arrayJSON){
        ArrayList<PrizeWinner> arrayList = new ArrayList<PrizeWinner>();
        // A missing array yields an empty list, never null. Entries that are not objects are
        // skipped, and a failed instantiation drops only that entry.
        if (arrayJSON == null) return arrayList;
        for (int i = 0; i < arrayJSON.length(); i++) {
            JSONObject json = arrayJSON.optJSONObject(i);
            if (json == null) continue;
            try {
                PrizeWinner bean = PrizeWinner.class.newInstance();
                arrayList.add((PrizeWinner) bean.fromJSONObject(json));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

	@Override
	protected String[] getPostData() {
		return null;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
												  String response) {
		Log.d("robin","result--->: "+response);
        try {
            JSONObject json = new JSONObject(response);
            PrizeResult message = (PrizeResult) PrizeResult.class.newInstance().fromJSONObject(json);
            // Replaces whatever fromJSONObject left in winners with the list from getArray, so
            // each element is a PrizeWinner parsed from its own object in the array.
            message.winners = getArray(json.optJSONArray("winners"));

			return new OperationResult(message);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new OperationResult(null);
	}

    @Override
    protected void updateCookie(List<String> httpCookies) {
        super.updateCookie(httpCookies);
    }

}
