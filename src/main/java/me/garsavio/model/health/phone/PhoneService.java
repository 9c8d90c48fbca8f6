/*
 * Parses a phone-service entry whose "type" decides how the nested "data" object is read.
 * "general" builds an OrderInfo and "emergency" builds a ConsultOrder. Any other type leaves both
 * results null, and callers check getType to know which getter holds data.
 */
package me.garsavio.model.health.phone;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.model.consult.OrderInfo;
import me.garsavio.model.health.emergency.ConsultOrder;

import org.json.JSONObject;

import me.garsavio.g7anno.model.JsonModel;

public class PhoneService extends JsonModel {
    public static final String TYPE_EMERGENCY = "emergency";
    public static final String TYPE_ORDER = "general";
    private ConsultOrder mEmergencyCall;
    private OrderInfo mPhoneOrder;
    @JsonField(key = {"type"})
    private String mType;

    public PhoneService() {
    }

    @Override
    public Object fromJSONObject(JSONObject json) {
        // Must run first so that mType is filled from "type" before the branch below reads it.
        super.fromJSONObject(json);
        // The literals match TYPE_ORDER and TYPE_EMERGENCY. The comparison is on the literal, so a
        // null type falls through both branches without throwing.
        if("general".equals(this.mType)) {
            this.mPhoneOrder = (new OrderInfo()).fromJSONObject(json.optJSONObject("data"));
        } else if("emergency".equals(this.mType)) {
            this.mEmergencyCall = (ConsultOrder)(new ConsultOrder()).fromJSONObject(json.optJSONObject("data"));
        }

        return this;
    }

    public ConsultOrder getEmergencyCall() {
        return this.mEmergencyCall;
    }

    public OrderInfo getPhoneOrder() {
        return this.mPhoneOrder;
    }

    public String getType() {
        return this.mType;
    }
}
