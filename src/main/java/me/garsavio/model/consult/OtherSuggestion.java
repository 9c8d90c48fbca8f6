/*
 * Suggestion whose result array is turned into typed models after parsing. Only the "pedia" type
 * is handled, and it produces one Article per array element. For any other type, getResult and
 * getTypeClass return null.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class OtherSuggestion extends JsonModel {

    public static final String TYPE = "other";
    private static final long serialVersionUID = 1L;

    @JsonField(key = "result")
    private JSONArray _mResult;

    @JsonField(key = "type")
    private String mType;

    private JsonModel[] mResult;

    private Class<?> mTypeClass;

    public JsonModel[] getResult() {
        return mResult;
    }

    public Class<?> getTypeClass() {
        return mTypeClass;
    }

    @Override
    public OtherSuggestion fromJSONObject(JSONObject json) {
        super.fromJSONObject(json);
        // Each slot gets a fresh instance from the no-argument constructor, which then parses
        // element i. If construction fails, the stack trace is printed and that slot stays null.
        if (mType.equals("pedia")) {
            mTypeClass = Article.class;
            mResult = new JsonModel[_mResult.length()];
            for (int i = 0; i < _mResult.length(); i++) {
                try {
                    mResult[i] = (JsonModel) mTypeClass.newInstance();
                    mResult[i].fromJSONObject(_mResult.optJSONObject(i));
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        return this;
    }

}
