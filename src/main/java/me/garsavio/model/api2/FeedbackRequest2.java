/*
 * Sends user feedback. The messages are encoded once by PostContentBuilder without patient data
 * and posted with version and score to a fixed endpoint; the reply is not parsed.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.model.consult.Message2;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.web.PostContentBuilder;

public class FeedbackRequest2 extends BaseRequest {
    private String content;
    private String version;
    private String score;
    private String deviceId;

    public FeedbackRequest2(ArrayList<Message2> messages, String version, String score, ApiCallback callback) {
        super(callback);
        this.content = PostContentBuilder.generatePostContent(messages, null);
        this.version = version;
        this.score = score;
    }


    @Override
    public String buildUrlQuery() {
        return "/api/v4/feedback/content/user_create/";
    }

    @Override
    protected String[] getPostData() {
        // Fields go out as three key/value pairs in the order content, version, score; the score
        // string is passed as given.
        return new String[]{
                "content", content, "version", version, "score", score
        };
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        return null;
    }
}
