package me.garsavio.tvdoctor.model;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * One entry of the hypertension service history.
 */
public class ServiceRecord extends JsonModel {
    @JsonField(key = "service_type")
    private String service_type;
    @JsonField(key = "created_time")
    private String created_time;
    @JsonField(key = "content")
    private String content;
    @JsonField(key = "advice")
    private String advice;

    public String getService_type() {
        return service_type;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getContent() {
        return content;
    }

    public String getAdvice() {
        return advice;
    }
}
