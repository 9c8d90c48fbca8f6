/*
 * Implements HostnameVerifier by passing each check to HttpsURLConnection's default hostname
 * verifier, so it accepts exactly the hostnames that verifier accepts.
 */
package me.garsavio.model.app;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class AcceptAllHostnameVerifier implements HostnameVerifier {
	final GarsavioApp app;

	AcceptAllHostnameVerifier(GarsavioApp app) {
		this.app = app;
	}

	@Override
	public boolean verify(String hostname, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
