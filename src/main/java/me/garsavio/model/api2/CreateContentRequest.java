/*
 * Posts a patient's new content for an existing problem. The constructor turns the messages and
 * optional patient into one content string with PostContentBuilder, and this is sent as the single
 * form field content. The reply is read into a BalanceInfo holding the content id and the user's
 * balance.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.consult.Message2;
import me.garsavio.model.consult.Patient;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.web.PostContentBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateContentRequest extends ApiRequest{

    private String problemId = null;
    private String postContent = null;
    
    public CreateContentRequest(String problemId, ArrayList<Message2> messages, Patient patient, ApiCallback callback){
        super(callback);
        this.problemId = problemId;
        // The post body is built once, at construction, so later changes to the messages list are
        // not sent.
        this.postContent = PostContentBuilder.generatePostContent(messages, patient);
    }
    
    public CreateContentRequest(String problemId, ArrayList<Message2> messages, ApiCallback callback){
        // Convenience form with no patient; null is passed on to PostContentBuilder.
        this(problemId, messages, null, callback);
    }
    
    @Override
    public String buildUrlQuery() {
        return String.format("/api/v4/problem/%s/content/patient_create/", problemId);
    }
    
    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }
    
    @Override
    protected String[] getPostData(){
        // Flat array of alternating names and values, here a single content pair.
        String[] parameters = {"content", this.postContent};
        return parameters;
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String resp) {
        OperationResult result = null;
        try {
            BalanceInfo billBalance = new BalanceInfo();
            JSONObject jObject = new JSONObject(resp);
            // optInt falls back to 0 for a missing key, e.g. {"user_balance":30} gives contentId 0
            // and userBalance 30.
            billBalance.contentId = jObject.optInt("content_id");
            billBalance.userBalance = jObject.optInt("user_balance");
            // exceed_limit_string is copied only when present, otherwise the field is left
            // untouched.
            if(jObject.has("exceed_limit_string"))
            	billBalance.exceed_limit_string = jObject.getString("exceed_limit_string");
            result = new OperationResult(billBalance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Malformed JSON leaves result null, so the caller gets null rather than an
        // OperationResult.
        return result;
    }

}
