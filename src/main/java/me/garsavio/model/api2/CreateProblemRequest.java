/*
 * Older problem-creation request that serializes a list of messages and an optional patient into a
 * JSON array string. It posts that string with a title, clinic number and document type, then
 * reads back the new problem id and reply text. The constructor computes the content up front, and
 * parseResponseString copies the title and content into the result so the caller sees what was
 * sent. generatePostContent is public and static, so it can be used without an instance.
 */
package me.garsavio.model.api2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import me.garsavio.model.consult.Message2;
import me.garsavio.model.consult.Patient;
import me.garsavio.model.consult.ProblemPost;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.g7anno.network.http.HttpMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class CreateProblemRequest extends ApiRequest {
    private String title;
    private String postContent;
    private int clinicId = -1;
    private String problemDocType = "n";

    @Deprecated
    public CreateProblemRequest(String title, int clinicId, Patient pt, String problemDocType, ArrayList<Message2> messages, ApiCallback apiCallback) {
        super(apiCallback);
        this.title = title;
        this.clinicId = clinicId;
        this.problemDocType = problemDocType;
        if (messages != null)
            postContent = generatePostContent(messages, pt);
    }

    @Deprecated
    public CreateProblemRequest(String title, String problemDocType, ArrayList<Message2> messages, ApiCallback apiCallback) {
        super(apiCallback);
        this.title = title;
        this.problemDocType = problemDocType;
        if (messages != null)
            postContent = generatePostContent(messages, null);
    }

    /**
     * Each message becomes one object keyed by type: text carries its text, audio carries its
     * remote file, and image carries the file plus the message content as tag. Audio or image
     * whose remote URI is the string "null" is left out, and so is any other type. A non-null
     * patient adds a final patient_meta object. Any exception, including a null remote URI, aborts
     * the whole build and returns an empty string.
     */
    public static String generatePostContent(ArrayList<Message2> msgs, Patient pt) {
        // generate the post content
        String content = "";
        try {
            JSONArray jsonArray = new JSONArray();
            for (Message2 m : msgs) {
                JSONObject json = new JSONObject();
                if (m.getContentType() == 49) { // text
                    json.put("type", "text");
                    json.put("text", m.getContent());
                } else if (m.getContentType() == 119 // audio
                        && !((ProblemPost)m).getRemoteURI().equals("null")) {
                    json.put("type", "audio");
                    json.put("file", ((ProblemPost) m).getRemoteURI());
                } else if (m.getContentType() == 67 // image
                        && !((ProblemPost)m).getRemoteURI().equals("null")) {
                    json.put("type", "image");
                    json.put("file", ((ProblemPost)m).getRemoteURI());
                    json.put("tag", m.getContent());
                } else {
                    continue;
                }
                jsonArray.put(json);
            }

            if (pt != null) {
                JSONObject json = new JSONObject();
                json.put("type", "patient_meta");
                json.put("id", pt.getPatientId());
                json.put("name", pt.getPatientName());
                json.put("sex", pt.getGender());
                json.put("age", pt.getPatientAge());
                jsonArray.put(json);
            }

            content = jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    @Override
    public String buildUrlQuery() {
        return String.format("/api/problem/creation/");
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected String[] getPostData() {
        // A key slot becomes null when clinicId is -1 or the doc type is empty, while its value is
        // still written; for example, clinic -1 gives the pair null, "-1".
        return new String[] {  "title", title, "content", postContent, clinicId != -1 ? "clinic_no" : null,
                String.valueOf(clinicId), TextUtils.isEmpty(problemDocType) ? null : "doc_type", problemDocType};
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resultStr) {
        Log.e("creationResult", resultStr);
        OperationResult ret = null;
        // id and text are required: if either is missing, the JSONException is logged and null is
        // returned, not an OperationResult.
        try {
            CreateProblemResult creationResult = new CreateProblemResult();

            JSONObject root = new JSONObject(resultStr);
            creationResult.problemId = root.getString("id");

            creationResult.response = root.getString("text");
            creationResult.title = this.title;
            creationResult.postContent = this.postContent;

            // info_channel is optional, and when it is absent the channel fields keep their
            // defaults of -1 and empty strings. When it is present, all three of its members must
            // exist.
            if (root.has("info_channel")) {
                JSONObject infoChannel = root.getJSONObject("info_channel");
                creationResult.channelInfoId = infoChannel.getInt("info_channel_id");
                creationResult.channelInfoName = infoChannel.getString("info_channel_name");
                creationResult.channelInfoType = infoChannel.getString("info_channel_type");
            }

            ret = new OperationResult(creationResult);
        } catch (JSONException jsone) {
            jsone.printStackTrace();
        }
        return ret;
    }

}
