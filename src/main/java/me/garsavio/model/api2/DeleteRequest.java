/*
 * Base for requests sent with HTTP DELETE; it fixes the method and sends no body, leaving the URL
 * and response parsing to subclasses.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;

public abstract class DeleteRequest extends ApiRequest {
	public DeleteRequest(ApiCallback cb) {
		super(cb);
	}

	@Override
	public HttpMethod getMethod() {
		return HttpMethod.DELETE;
	}

	@Override
	protected String[] getPostData() {
		return null;
	}
}
