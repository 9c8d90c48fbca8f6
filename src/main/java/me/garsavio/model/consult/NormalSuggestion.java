/*
 * Suggestion entry with a description and its own type text; SummarySuggestion creates these when
 * the summary's type is "normal".
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class NormalSuggestion extends JsonModel {

    public static final String TYPE = "normal";
    private static final long serialVersionUID = 1L;

    @JsonField(key = "desc")
    private String mDesc;

    @JsonField(key = "type")
    private String mType;

    public String getDesc() {
        return mDesc;
    }

    public String getType() {
        return mType;
    }

}
