/*
 * Fetches one health news article by id and parses the reply straight into an ArticleDetail
 * through fromJSONString; the result class passed in is stored but parsing does not consult it.
 * Any exception yields a result holding null.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.ArticleDetail;
import me.garsavio.tvdoctor.bean.PicList;

public class HealthNewsDetailRequest extends ApiRequest {
	private Context mContext;
    private Class<?> mResultClazz;
    String id;
    private PicList message;
    public HealthNewsDetailRequest(Context context,Class refObject,String id,ApiCallback l){
    	super(l);
        this.mContext = context;
        this.mResultClazz = refObject;
        this.id=id;
    }
	 @Override
	 public String buildUrlQuery() {
		// String.valueOf turns a null id into the text null; id "5" gives
		// /tvdoctor/ott/health_news/5/detail/.
		return String.format("/tvdoctor/ott/health_news/%s/detail/", String.valueOf(id));
	}

	@Override
	 protected OperationResult parseResponseString(Context ctx, String response) {
         try {
             ArticleDetail detail = new ArticleDetail();
             detail = ( ArticleDetail) detail.fromJSONString(response);
             return new OperationResult(detail);
         } catch(Exception e) {
             e.printStackTrace();
         }
         return new OperationResult(  null);
        
		
		
	}
	
	/**
	 * No body is sent.
	 */
	@Override
	protected String[] getPostData() {
		return null;
	}

}
