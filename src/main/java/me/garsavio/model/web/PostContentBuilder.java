/*
 * Serializes a list of consult messages and an optional patient into a JSON array string for a
 * post body. Each supported message becomes one object with a "type" field, and unsupported
 * messages are skipped. The patient's metadata is appended as the last element. Any exception
 * makes the method return an empty string.
 */
package me.garsavio.model.web;

import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.model.consult.ProblemPost;
import me.garsavio.model.consult.Patient;
import me.garsavio.model.consult.Message2;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostContentBuilder {

    /**
     * Returns "" on any failure. A successful run returns something like
     * [{"type":"text","text":"hi"},{"type":"patient_meta","age":"30"}].
     */
    public static String generatePostContent(ArrayList<Message2> messages, Patient patient) {
        JSONArray array;
        JSONObject object;
        String content = "";
        try {
            array = new JSONArray();
            for (Message2 m : messages) {
                object = new JSONObject();

                // content types: 49 text, 119 audio, 67 image
                if (m.getContentType() == 49) {
                    object.put("type", "text");

                    object.put("text", m.getContent());
                } else if (m.getContentType() == 119
                        && !((ProblemPost) m).getRemoteURI().equals("null")) {
                    // Reached only for audio messages whose remote URI is not the literal text
                    // "null". Those, and any content type other than 49, 119 or 67, reach the
                    // continue and add no entry.
                    object.put("type", "audio");

                    object.put("file", ((ProblemPost) m).getRemoteURI());
                } else if (m.getContentType() == 67
                        && !((ProblemPost) m).getRemoteURI().equals("null")) {
                    object.put("type", "image");

                    object.put("file", ((ProblemPost) m).getRemoteURI());

                    // For images, the message content is sent as the "tag" field rather than as
                    // text.
                    object.put("tag", m.getContent());
                } else {
                    continue;
                }

                array.put(object);
            }

            // patient meta
            if (patient != null) {
                object = new JSONObject();
                object.put("type", "patient_meta");

                // A negative id is left out; empty name, gender or age strings are left out too.
                if (patient.getPatientId() >= 0) {
                    object.put("id", patient.getPatientId());
                }
                if (!TextUtils.isEmpty(patient.getPatientName())) {
                    object.put("name", patient.getPatientName());
                }
                if (!TextUtils.isEmpty(patient.getGender())) {
                    object.put("sex", patient.getGender());
                }
                if (!TextUtils.isEmpty(patient.getPatientAge())) {
                    object.put("age", patient.getPatientAge());
                }

                // The patient object always comes after all the message objects.
                array.put(object);
            }
            content = array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return content;
    }

}
