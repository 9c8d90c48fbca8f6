/*
 * Fetches every favorite and turns each [type, id] pair into a FavorItem, kept in response order.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;

public class FavorAllRequest extends GetRequest {

	public FavorAllRequest(ApiCallback apiCallback) {
		super(apiCallback);
	}

	@Override
	public String buildUrlQuery() {
		return "/api/favor/all/";
	}

	@Override
	protected OperationResult parseResponseString(Context context, String response) {
		OperationResult result;
		try {
			List<FavorItem> all = new LinkedList<FavorItem>();
			JSONArray jsonArray = new JSONArray(response);
			for (int i = 0; i<jsonArray.length(); i++) {
				JSONArray favorItem = jsonArray.optJSONArray(i);
				// Element 0 is the type code and element 1 is the id.
				String type = favorItem.getString(0);
				FavorItem item = new FavorItem();
				item.id = favorItem.getString(1);
				// Codes match case-insensitively: "h" or "H" is a hospital, "c" is a disease, and
				// any other code falls back to doctor, so ["d","17"] becomes a DOCTOR item with id
				// "17".
				if (type.equalsIgnoreCase("h")) {
					item.type = FavorType.HOSPITAL;
				} else if (type.equalsIgnoreCase("c")) {
					item.type = FavorType.DISEASE;
				} else {
					item.type = FavorType.DOCTOR;
				}
				all.add(item);
			}
			result = new OperationResult(all);
		} catch (JSONException e) {
			e.printStackTrace();
			// A JSON error returns null rather than a partial list.
			result = null;
		}
		return result;
	}

}
