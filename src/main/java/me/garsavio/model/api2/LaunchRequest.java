package me.garsavio.model.api2;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.consult.StartupConfig;

/**
 * Requests the startup configuration and gives the base class a StartupConfig to fill from the
 * reply.
 */
public class LaunchRequest extends ApiBaseRequest {
    public LaunchRequest(ApiCallback cb) {
        super(cb);
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new StartupConfig();
    }

    @Override
    public String buildUrlQuery() {
        return "/api/launch_request/";
    }

}
