/*
 * Summary suggestion whose "result" array is turned into typed models. The "type" text picks one
 * of four suggestion classes, and each element becomes an instance of that class. For an
 * unrecognized type the method returns early, and getResult and getTypeClass stay null.
 */
package me.garsavio.model.consult;

import java.lang.reflect.Array;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class SummarySuggestion extends JsonModel {

    private static final long serialVersionUID = 1L;

    @JsonField(key = "desc")
    private String mDesc;

    @JsonField(key = "result")
    private JSONArray _mResult;

    @JsonField(key = "type")
    private String mType;

    private JsonModel[] mResult;

    private Class<?> mTypeClass;

    public String getDesc() {
        return mDesc;
    }

    public JsonModel[] getResult() {
        return mResult;
    }

    public Class<?> getTypeClass() {
        return mTypeClass;
    }

    @Override
    public SummarySuggestion fromJSONObject(JSONObject json) {
        super.fromJSONObject(json);
        if (mType.equals("disease")) {
            mTypeClass = DiseaseSuggestion.class;
        } else if (mType.equals("normal")) {
            mTypeClass = NormalSuggestion.class;
        } else if (mType.equals("other")) {
            mTypeClass = OtherSuggestion.class;
        } else if (mType.equals("checkup")) {
            mTypeClass = CheckupSuggestion.class;
        } else {
            return this;
        }

        // Array.newInstance makes an array of the chosen class, such as CheckupSuggestion[], so
        // callers can cast getResult() to that array type.
        mResult = (JsonModel[]) Array.newInstance(mTypeClass, _mResult.length());
        for (int i = 0; i < _mResult.length(); i++) {
            // Each element is a fresh instance from the no-argument constructor, filled from the
            // matching JSON object.
            try {
                mResult[i] = (JsonModel) mTypeClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            mResult[i].fromJSONObject(_mResult.optJSONObject(i));

        }
        return this;
    }

}
