package me.garsavio.model.api2;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import java.util.Locale;

/**
 * Fetches the related information for one health program. It builds a path from the program id and
 * hands a HealthProgramRelatedResult to the base class as the object to fill.
 */
public class HealthProgramRelatedRequest extends ApiBaseRequest {
    private Integer programId;
    
    public HealthProgramRelatedRequest(Integer programId, ApiCallback cb) {
        super(cb);
        this.programId = programId;
    }
    
    @Override
    public String buildUrlQuery() {
        // With Locale.US, %d prints the id as plain ASCII digits.
        return String.format(Locale.US, "/api/v4/health_program/%d/related_info/", programId);
    }
    
    @Override
    protected JsonModel prepareResultObject() {
        // A fresh result object is returned on each call.
        return new HealthProgramRelatedResult();
    }
}
