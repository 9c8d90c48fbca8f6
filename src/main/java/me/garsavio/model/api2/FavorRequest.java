/*
 * Adds or removes a favorite doctor, hospital or condition on the server. The id goes into the URL
 * path, the type chooses the path segment, and the favor flag chooses the HTTP method. No reply
 * body is parsed.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.net.URLEncoder;
import java.util.Locale;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class FavorRequest extends ApiBaseRequest {
	
	/**
	 * Type codes passed to the constructor; only DOCTOR and HOSPITAL are checked by name when
	 * building the path.
	 */
	public static final int DOCTOR = 1;
	public static final int HOSPITAL = 2;
	public static final int DISEASE = 3;
	
	private String id;
	private int type;
	private boolean favor;
	
	public FavorRequest(int id, int type, boolean favor, ApiCallback cb) {
		// An int id such as 42 is turned into "42" with Locale.US so the digits stay ASCII.
		this(String.format(Locale.US, "%d", id), type, favor, cb);
	}
	
	public FavorRequest(String id, int type, boolean favor, ApiCallback cb) {
		super(cb);
		
		// Encoded once here, so buildUrlQuery can put it straight into the path.
		this.id = URLEncoder.encode(id);
		this.type = type;
		this.favor = favor;
	}
	
	@Override
	public String buildUrlQuery() {
		// DOCTOR and HOSPITAL get their own paths; every other type, DISEASE included, falls
		// through to the condition path.
		if (type == DOCTOR)
			return String.format("/api/favor/doctor/%s", this.id);
		else if (type == HOSPITAL)
			return String.format("/api/favor/hospital/%s", this.id);
		else
			return String.format("/api/favor/condition/%s", this.id);
	}
	
	@Override
	public HttpMethod getMethod() {
		// true adds the favorite with POST; false removes it with DELETE on the same URL.
		return this.favor ? HttpMethod.POST : HttpMethod.DELETE;
	}
	
	@Override
	protected OperationResult parseResponseString(Context context, String response) {
		// Do nothing.
		return null;
	}

}
