package me.garsavio.model.api2;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONObject;

/**
 * Asks the server for an invite VIP card for one channel. The channel string goes into the query,
 * and the reply is handed back as a JSONObject, or as an empty string if it can't be parsed.
 */
public class InviteVipCardRequest extends ApiBaseRequest {
	private String mType;

	public InviteVipCardRequest(String type, ApiCallback cb) {
		super(cb);

		mType = type;
	}
	
	@Override
	public String buildUrlQuery() {
	    Log.e("---------------------------------TEST:", mType);
		// The channel is inserted as given, without URL encoding.
		return String.format(Locale.getDefault(), "/api/v4/invite_vip/card?channel=%s", mType);
	}
	
	@Override
	protected OperationResult parseResponseString(Context context, String response) {
        OperationResult operation = null;
		try {
			JSONObject jsonObject = new JSONObject(response);
			// On success the caller receives the parsed JSONObject itself, not a model object.
			operation = new OperationResult(jsonObject);
			
		} catch (Exception e) {
		    Log.e("MedApp:"+e.toString(), "Can't get one time VIP card...");
			// On failure the result holds an empty string instead, so callers must check which
			// type they got.
			operation = new OperationResult("");
		}
		return operation;
	}
}
