/*
 * Suggestion entry with id, info and name, each tagged by its JSON key; SummarySuggestion creates
 * one per result element when its type text is "checkup".
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class CheckupSuggestion extends JsonModel {

    /**
     * Same text that SummarySuggestion compares its type against, though it uses its own literal.
     */
    public static final String TYPE = "checkup";
    private static final long serialVersionUID = 1L;

    @JsonField(key = "id")
    private String mId;

    @JsonField(key = "info")
    private String mInfo;

    @JsonField(key = "name")
    private String mName;

    public String getId() {
        return mId;
    }

    public String getInfo() {
        return mInfo;
    }

    public String getName() {
        return mName;
    }
}
