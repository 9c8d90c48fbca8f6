/*
 * Posts a news id together with a weibo token and user to "/api/news/reg_weibo_info/"; the reply
 * is not parsed.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class NewsWeiboRegRequest extends PostRequest {
    private String weiboToken;
    private String sinaUser;
    private int newsId;

    public NewsWeiboRegRequest(int newsId, String weiboToken, String sinaUser, ApiCallback apiCallback) {
        super(apiCallback);
        this.newsId = newsId;
        this.weiboToken = weiboToken;
        this.sinaUser = sinaUser;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/news/reg_weibo_info/";
    }

    @Override
    protected String[] getPostData() {
        // user_id is sinaUser behind the "@sina@" prefix, e.g. "42" becomes "@sina@42"; newsId
        // becomes text by concatenation.
        return new String[]{"news_id", newsId + "", "sina_token", weiboToken, "user_id", "@sina@" + sinaUser};
    }

    @Override
    protected OperationResult parseResponseString(Context context, String result) {
        return null;
    }

}
