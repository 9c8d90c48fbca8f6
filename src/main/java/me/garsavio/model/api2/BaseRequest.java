package me.garsavio.model.api2;

import me.garsavio.model.api.ApiCallback;

/**
 * Base of the older form-posting requests: subclasses give the body through getPostData.
 */
public abstract class BaseRequest extends PostRequest {
    public BaseRequest(ApiCallback cb) {
        super(cb);
    }
}
