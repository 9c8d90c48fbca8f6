/*
 * Requests the detail of one health news article by its id, sending no post data, and turns the
 * JSON reply into an ArticleDetail wrapped in an OperationResult. Any exception while parsing is
 * logged, and the result then holds null instead of the exception propagating.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ArticleDetail;
import me.garsavio.tvdoctor.bean.PicList;

public class HealthNewsDetailRequest2 extends ApiRequest {


	private Class<?> mResultClazz;
	private Context mContext;
	String id;
	private PicList message;

	public HealthNewsDetailRequest2(Context context,
									Class resultClass, String id, ApiCallback callback) {
		super(callback);
		this.mContext = context;
		this.mResultClazz = resultClass;
		this.id = id;
	}

	@Override
	public String buildUrlQuery() {
		// The id goes into the path, e.g. id "42" gives "/tvdoctor/ott/health_news/42/detail/"; a
		// null id becomes the text "null" through String.valueOf.
		return String.format("/tvdoctor/ott/health_news/%s/detail/",String.valueOf(id));
	}

	@Override
	protected String[] getPostData() {
		return null;
	}

	@Override
	protected OperationResult parseResponseString(Context context,
												  String response) {
		OperationResult result;
		try {
			ArticleDetail model = (ArticleDetail) new ArticleDetail().fromJSONString(response);
			result = new OperationResult(model);
		} catch (Exception je) {
			je.printStackTrace();
			result = new OperationResult(null);
		}

		return result;
	}

}
