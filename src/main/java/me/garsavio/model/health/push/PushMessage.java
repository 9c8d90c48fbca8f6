/*
 * Wraps the JSON object of a received push and classifies it by the integer stored under "type".
 * Each is...Push method reads that key afresh and compares it with one type constant. All eight
 * constants differ, so at most one check returns true for a given message. Only the reference is
 * stored, so later changes to the object show up in these checks.
 */
package me.garsavio.model.health.push;

import org.json.JSONObject;

public class PushMessage {

    public static final String KEY_MSG_TYPE = "type";

    public static final String KEY_MSG_BODY = "body";

    public static final int TYPE_DOCTOR_REPLY = 1;

    public static final int TYPE_EMERGENCY_CALL = 24;

    public static final int TYPE_HEALTH_NEWS = 8;

    public static final int TYPE_HEALTH_PROGRAM = 16;

    public static final int TYPE_ACTIVITY_PUSH = 31;

    public static final int TYPE_PEDOMETER_COMPETITION = 40;

    public static final int TYPE_FEEDBACK_REPLY = 1003;

    public static final int TYPE_NEWS_REPLY = 21;

    private JSONObject mJsonObject;

    public PushMessage(JSONObject jsonObj) {
        mJsonObject = jsonObj;
    }

    public boolean isFeedbackReplyPush() {
        // optInt falls back to -1 when "type" is missing or not numeric. Since -1 matches no
        // constant, every check returns false for such a message.
        return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_FEEDBACK_REPLY;
    }

    public boolean isReplyPush() {
        return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_DOCTOR_REPLY;
    }

    public boolean isEmergencyCallPush() {
        return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_EMERGENCY_CALL;
    }

    public boolean isNewsPush() {
        return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_HEALTH_NEWS;
    }

    public boolean isTipPush() {
        return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_HEALTH_PROGRAM;
    }

    public boolean isCYActPush() {
        return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_ACTIVITY_PUSH;
    }
    
    public boolean isPedometerCompetitionPush() {
        return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_PEDOMETER_COMPETITION;
    }

    public boolean isNewsReplyPush() {
        return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_NEWS_REPLY;
    }

    public Object getBody() {
        return null;
    }
}
