/*
 * Fetches launch information from a fixed path and reads the reply object into an instance of the
 * model class given to the constructor. A null class, a failed instantiation or invalid JSON each
 * gives a null result.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;

public class LaunchInfoRequest extends ApiRequest {

	private Context mContext;
	/**
	 * Must be a JsonModel type with an accessible no-argument constructor for newInstance to build
	 * it.
	 */
	private Class<?> mResultClazz;

	public LaunchInfoRequest(Context context, Class<?> clazz,
			ApiCallback apiCallback) {
		super(apiCallback);
		this.mContext = context;
		this.mResultClazz = clazz;
	}

	@Override
	public String buildUrlQuery() {
		return String.format("/tvdoctor/launch_info/");
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
			String responseString) {
		Log.i("tvlog", "request--->: " + getUrl());
		Log.d("tvlog", "result--->: " + responseString);
		OperationResult operationResult;
		if (mResultClazz == null) {
			operationResult = new OperationResult(null);

		} else {

			try {

				// The body is parsed before the model is created, so invalid JSON fails without
				// building any instance.
				JSONObject jsonObject = new JSONObject(responseString);
				JsonModel model = (JsonModel) mResultClazz.newInstance();
				model = model.fromJSONObject(jsonObject);
				operationResult = new OperationResult(model);

			} catch (IllegalAccessException e) {
				e.printStackTrace();
				operationResult = new OperationResult(null);
			} catch (InstantiationException e) {
				e.printStackTrace();
				operationResult = new OperationResult(null);
			} catch (JSONException e) {
				e.printStackTrace();
				operationResult = new OperationResult(null);
			}
		}
		return operationResult;

	}

}
