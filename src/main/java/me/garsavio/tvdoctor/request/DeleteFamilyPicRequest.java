/*
 * Deletes one family picture by id and reads the JSON reply into a BaseResult. The id goes into
 * the URL path. An empty body or any parse error gives a null result.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.BaseResult;
import me.garsavio.tvdoctor.bean.QrCodeInfo;
import java.util.Locale;

public class DeleteFamilyPicRequest extends ApiRequest {

	private QrCodeInfo launchInfo;
	private Context mContext;
	public int pic_id;

	public DeleteFamilyPicRequest(Context context, int id,
			ApiCallback apiCallback) {
		super(apiCallback);
		this.mContext = context;
		this.pic_id = id;
	}

	@Override
	public String buildUrlQuery() {
		// Locale.US keeps %d in ASCII digits whatever the device locale, so id 42 always gives
		// /family_pics/42/delete/.
		return String.format(Locale.US, "/tvdoctor/ott/family_pics/%d/delete/",pic_id);
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
			String responseString) {
		OperationResult operationResult;

		// TextUtils.isEmpty covers both null and "", so neither reaches the JSON parser.
		if (TextUtils.isEmpty(responseString)) {
			operationResult = new OperationResult(null);
		} else {

			try {

				JsonModel model = (JsonModel) BaseResult.class
						.newInstance();
				JSONObject jsonObject = new JSONObject(responseString);
				// The value returned by fromJSONObject, not the fresh instance, is what gets
				// wrapped.
				model = model.fromJSONObject(jsonObject);
				operationResult = new OperationResult(model);

			} catch (Exception e) {
				e.printStackTrace();
				operationResult = new OperationResult(null);
			}
		}
		return operationResult;
	}
}
