/*
 * Apache SSLSocketFactory whose sockets come from its own TLS SSLContext, backed by
 * SystemTrustManager rather than by the key store given to the superclass. Sockets layered over an
 * existing connection are checked against the host name with the factory's hostname verifier.
 */
package me.garsavio.model.api;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
	
    /**
     * Created during field initialisation; getInstance can throw NoSuchAlgorithmException, which
     * the constructor therefore declares.
     */
    SSLContext mSslContext = SSLContext.getInstance("TLS");

    public TlsSocketFactory(KeyStore truststore) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException {
		super(truststore);
        
        TrustManager tm = new SystemTrustManager(this);
        mSslContext.init(null, new TrustManager[] { tm }, null);
    }

    @Override
    public Socket createSocket() throws IOException {
    	return mSslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
    	SSLSocket sslSocket = (SSLSocket) mSslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    	// A failed verification throws out of this call, so the socket is never returned.
    	getHostnameVerifier().verify(host, sslSocket);
    	return sslSocket;
    }
}
