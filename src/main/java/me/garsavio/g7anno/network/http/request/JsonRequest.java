package me.garsavio.g7anno.network.http.request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.g7anno.network.http.a.HttpRequest;

/**
 * Request whose response body is parsed into the model class: a JSON object gives one model, a JSON
 * array an ArrayList of models, anything else null.
 */
public abstract class JsonRequest extends HttpRequest {
	private final Class<? extends JsonModel> mModelClass;

	public JsonRequest(Class<? extends JsonModel> modelClass) {
		mModelClass = modelClass;
	}

	@Override
	protected Object parseContent(String result) {
		try {
			Object root = new JSONTokener(result).nextValue();
			if (root instanceof JSONArray) {
				JSONArray array = (JSONArray) root;
				ArrayList<JsonModel> list = new ArrayList<JsonModel>();
				for (int i = 0; i < array.length(); i++) {
					list.add(mModelClass.newInstance().<JsonModel>fromJSONObject(array.optJSONObject(i)));
				}
				return list;
			}
			if (root instanceof JSONObject) {
				return mModelClass.newInstance().fromJSONObject((JSONObject) root);
			}
			return null;
		} catch (JSONException e) {
			return null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
