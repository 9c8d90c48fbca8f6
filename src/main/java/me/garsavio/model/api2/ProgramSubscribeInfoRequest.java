/*
 * Requests a health program's subscribe info with a GET and names PersonalInfoResult as the model
 * for the JSON reply.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import java.util.Locale;

public class ProgramSubscribeInfoRequest extends GetRequest {
    private int programId;

    public ProgramSubscribeInfoRequest(int program, ApiCallback callback) {
        super(callback);
        this.programId = program;
    }

    @Override
    public String buildUrlQuery() {
        // The program id is formatted under Locale.US so it always uses ASCII digits.
        return String.format(Locale.US, "/api/v4/health_program/%d/subscribe_info/", programId);
    }

    @Override
    protected JsonModel prepareResultObject() {
        // A new instance is created on every call, so no state is shared between requests.
        return new PersonalInfoResult();
    }
}
