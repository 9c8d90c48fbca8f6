/*
 * Base for GET requests: fixes the method to GET and returns no body pairs, so every parameter has
 * to be placed in the URL the subclass builds.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;

/**
 * Abstraction to GET type API request
 * 
 */
public abstract class GetRequest extends ApiRequest {
	/**
	 * Passes no callback to the base class.
	 */
	public GetRequest() {
	}
	
	public GetRequest(ApiCallback cb) {
		super(cb);
	}

	@Override
	public HttpMethod getMethod() {
		return HttpMethod.GET;
	}

	@Override
	protected String[] getPostData() {
		return null;
	}
}
