/*
 * ModelRequest variant that targets the SSL host from AppConfig in place of the default server,
 * with the same URL, method, body, caching and JSON parsing. Its constructors mirror
 * ModelRequest's and chain into its own full constructor, so the defaults are again GET, no
 * params, forced load and zero cache.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.app.AppConfig;

public class SslModelRequest extends ModelRequest {
	public SslModelRequest(String url, Class<?> resultClazz, HttpMethod method, ApiCallback cb) {
		this(url, resultClazz, null, method, cb);
	}

	public SslModelRequest(String url, Class<?> resultClazz, ApiCallback cb) {
		this(url, resultClazz, HttpMethod.GET, cb);
	}

	public SslModelRequest(String url, Class<?> resultClazz, String[] params, HttpMethod method, ApiCallback cb) {
		this(url, resultClazz, params, method, true, 0, cb);
	}

	public SslModelRequest(String url, Class<?> resultClazz, String[] params, HttpMethod method, boolean forceLoad, int cacheDuration, ApiCallback cb) {
		super(url, resultClazz, params, method, forceLoad, cacheDuration, cb);
	}

	@Override
	protected String getServerAddress() {
		return AppConfig.getInstance(context).sslHost();
	}
}
