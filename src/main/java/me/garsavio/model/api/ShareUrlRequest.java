/*
 * GET request for the share endpoint; the name is placed in the query as given, and a null name
 * becomes the text "null".
 */
package me.garsavio.model.api;

import me.garsavio.model.api2.GetRequest;

public class ShareUrlRequest extends GetRequest {

	private String name;

	public ShareUrlRequest(String name, ApiCallback callback) {
		super(callback);
		this.name = name;
	}

	@Override
	public String buildUrlQuery() {
		return "/api/sns/share?name=" + this.name;
	}
}
