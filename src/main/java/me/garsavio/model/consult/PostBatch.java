/*
 * One batch of posts from a problem thread, read by fromJSON: the batch metadata comes first, then
 * the "content" string is parsed as a JSON array of messages. Request-for-assessment messages only
 * raise a flag and patient-metadata messages are dropped. The rest become RemoteMessages tagged
 * with the batch's sender and kept in order. ProblemDetail discards any batch for which fromJSON
 * returns null.
 */
package me.garsavio.model.consult;

import java.util.Date;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostBatch {

    private Date createdTime;
    private String fastAnswerInfo;
    private String postBatchId;
    private LinkedList<RemoteMessage> postList;
    private boolean reqAssess = false;

    public Date getCreatedTime() {
        return createdTime;
    }

    public String getFastAnswerInfo() {
        return fastAnswerInfo;
    }

    public String getPostBatchId() {
        return postBatchId;
    }

    public LinkedList<RemoteMessage> getPostList() {
        return postList;
    }

    public boolean hasReqAssess() {
        return reqAssess;
    }

    public PostBatch fromJSON(JSONObject jObj) {
        try {
            // optLong gives 0 when the key is missing, which makes the created time the epoch.
            createdTime = new Date(jObj.optLong("created_time_ms"));
            postBatchId = jObj.optString("id");
            fastAnswerInfo = jObj.optString("fast_answer_info");
            postList = new LinkedList<RemoteMessage>();

            String stype = jObj.optString("type");
            // "p" gives Sender.USER and "d" gives Sender.DOCTOR; any other text, including a
            // missing type, gives Sender.ASSESS.
            int type = (stype.equals("p") ? Sender.USER
                    : (stype.equals("d") ? Sender.DOCTOR : Sender.ASSESS));

            String content = jObj.optString("content");
            // content is a string holding array text. If it does not parse, the JSONException
            // below makes the whole batch return null.
            JSONArray contentArray = new JSONArray(content);
            for (int i = 0; i < contentArray.length(); i++) {
                JSONObject contentObj = contentArray.optJSONObject(i);
                RemoteMessage m = new RemoteMessage();
                m.fromJSONObject(contentObj);

                if (m != null) {
                    if (m.getContentType() == ContentType.REQ_ASSESS) {
                        reqAssess = true;
                    } else if (m.getContentType() == ContentType.PATIENT_META) {
                        continue;
                    } else {
                        m.setUserType(type);
                        postList.add(m);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return this;
    }

}
