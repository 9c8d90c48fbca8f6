package me.garsavio.model.api2;

import me.garsavio.model.api.ApiCallback;

/**
 * Base of the older API requests: a GET whose parameters live in the URL.
 */
public abstract class ApiBaseRequest extends GetRequest {
    public ApiBaseRequest(ApiCallback cb) {
        super(cb);
    }
}
