package me.garsavio.model.api2;

import me.garsavio.model.api.ApiCallback;

/**
 * Base of the patient profile requests addressed by id in the URL.
 */
public abstract class BaseProfileRequest extends GetRequest {
    public BaseProfileRequest(ApiCallback cb) {
        super(cb);
    }
}
