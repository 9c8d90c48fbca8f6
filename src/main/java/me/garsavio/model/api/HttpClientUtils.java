/*
 * Builds and drives Apache HttpClient instances. createHttpClient sets the user agent, the
 * redirect policy and a 15-second default timeout, and can wire HTTPS through TlsSocketFactory.
 * executeRequest runs a request on such a client. Checked exceptions are rethrown undeclared
 * through sneakyThrow.
 */
package me.garsavio.model.api;

import java.io.IOException;
import java.security.KeyStore;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpClientUtils {
    
	public static final HttpClient createHttpClient(boolean tls, boolean followRedirects) {
		DefaultHttpClient httpClient;

		HttpParams params = new BasicHttpParams();
		HttpClientParams.setRedirecting(params, followRedirects);
		HttpProtocolParams.setUserAgent(params, "SymptomChecker");
		
		// 15000 ms applies to both connect and read; callers such as FileUploader raise it later
		// with setTimeout.
		setTimeout(params, 15000);
		
		if (tls) {
			try {
				KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				// Loading with null creates an empty key store, which is handed to the factory's
				// superclass.
				trustStore.load(null, null);
	
				SSLSocketFactory sf = new TlsSocketFactory(trustStore);
				sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
	
				SchemeRegistry registry = new SchemeRegistry();
				registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
				registry.register(new Scheme("https", sf, 443));
	
				// A thread-safe manager lets one client serve concurrent requests over both
				// registered schemes.
				ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);
	
				httpClient = new DefaultHttpClient(ccm, params);
			} catch (Exception e) {
				// Any setup failure falls back to a default client on the same params, without the
				// custom HTTPS factory.
				httpClient = new DefaultHttpClient(params);
			}
		} else {
			httpClient = new DefaultHttpClient(params);	
		}
		return httpClient;
	}
    
    public static final HttpResponse executeRequest(HttpClient client, HttpUriRequest request) {
        try {
        	// Closing expired pooled connections first keeps the request from reusing one the
        	// manager already counts as expired.
        	client.getConnectionManager().closeExpiredConnections();
        	return client.execute(request);
        } catch (IOException e) {
            // Aborting releases the connection before the IOException is rethrown unchanged.
            request.abort();
            throw HttpClientUtils.<RuntimeException>sneakyThrow(e);
        }
    }

	public static void setTimeout(HttpClient client, int timeout) {
		setTimeout(client.getParams(), timeout);
	}
	
	public static void setTimeout(HttpParams params, int timeout) {
		// Sets the same value, in milliseconds, for the connect timeout and the socket read
		// timeout.
		HttpConnectionParams.setConnectionTimeout(params, timeout);
		HttpConnectionParams.setSoTimeout(params, timeout);
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
