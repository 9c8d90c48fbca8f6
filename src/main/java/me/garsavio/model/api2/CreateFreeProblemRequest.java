/*
 * Creates a free problem by posting a title, a JSON content string, a clinic number and a document
 * type to a fixed endpoint, and reads the reply into a ProblemAcceleration. PostContentBuilder
 * builds the content string once in the constructor from a list of messages and an optional
 * patient, so later changes to those inputs are not seen. Fields keep their defaults when a
 * constructor does not set them: an empty title, clinic -1 and doc type "n".
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import me.garsavio.model.consult.Message2;
import me.garsavio.model.consult.Patient;
import me.garsavio.model.consult.ProblemPost;
import me.garsavio.model.health.phone.ProblemAcceleration;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.web.PostContentBuilder;
import me.garsavio.g7anno.network.http.HttpMethod;

public class CreateFreeProblemRequest extends ApiRequest {

    private String title = "";
    private String postContent;
    private int clinicId = -1;
    private String problemDocType = "n";

    public CreateFreeProblemRequest(int clinicId, String remoteURI, String questionText,
                                    String sex, String age, ApiCallback apiCallback){
        super(apiCallback);
        this.clinicId = clinicId;

        ArrayList<Message2> messages = new ArrayList<Message2>();

        // Counts attached images so the text post can be told how many come before it: 0 without a
        // remote URI, 1 with one.
        int imageNum = 0;
        if(!TextUtils.isEmpty(remoteURI)) {
        	// The image post is created empty and then pointed at the already uploaded remote URI;
        	// it is placed before the text in the message list.
        	ProblemPost imagePost = ProblemPost.LocalProblemImagePost("", "", 0);
        	imagePost.setRemoteURI(remoteURI);
            messages.add(imagePost);
            imageNum ++;
        }

        messages.add(ProblemPost.LocaltProblemTextPost(questionText, imageNum));

        Patient pt = null;
        // A patient is built only when sex is given; age is copied along with it and may be empty.
        if (!TextUtils.isEmpty(sex)) {
            pt = new Patient();
            pt.setGender(sex);
            pt.setPatientAge(age);
        }

        postContent = PostContentBuilder.generatePostContent(messages, pt);
    }

    public CreateFreeProblemRequest(String title, int clinicId, Patient pt, String problemDocType, ArrayList<Message2> messages, ApiCallback apiCallback) {
        super(apiCallback);
        this.title = title;
        this.clinicId = clinicId;
        this.problemDocType = problemDocType;
        // With null messages, postContent stays null.
        if (messages != null)
            postContent = PostContentBuilder.generatePostContent(messages, pt);
    }

    public CreateFreeProblemRequest(String title, String problemDocType, ArrayList<Message2> messages, ApiCallback apiCallback) {
        super(apiCallback);
        this.title = title;
        this.problemDocType = problemDocType;
        if (messages != null)
            postContent = PostContentBuilder.generatePostContent(messages, null);
    }

    @Override
    public String buildUrlQuery() {
        return String.format("/api/v4/free_problem/create/");
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected String[] getPostData() {
        return new String[] {
                "title", title, "content", postContent,
                clinicId != -1 ? "clinic_no" : "null", String.valueOf(clinicId),
                "doc_type", problemDocType
        };
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        Log.e("creationResult", resultStr);
        ProblemAcceleration result = new ProblemAcceleration();
        result.fromJSONString(resultStr);
        return new OperationResult(result);
    }

}
