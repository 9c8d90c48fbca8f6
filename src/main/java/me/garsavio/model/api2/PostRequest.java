/*
 * Base for POST requests: fixes the method to POST and leaves the URL, body pairs and parsing to
 * subclasses; it accepts any number of callbacks.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;

public abstract class PostRequest extends ApiRequest {
	public PostRequest(ApiCallback... cb) {
		super(cb);
	}
	
	@Override
	public HttpMethod getMethod() {
		return HttpMethod.POST;
	}
}
