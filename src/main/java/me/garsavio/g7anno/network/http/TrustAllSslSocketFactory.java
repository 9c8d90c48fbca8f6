/*
 * Makes the Apache SSLSocketFactory hand out sockets from its own TLS SSLContext, whose only trust
 * manager is a TrustAllManager, while layered sockets still pass the parent's hostname verifier.
 * getSSLSocketFactory exposes that same context's factory.
 */
package me.garsavio.g7anno.network.http;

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

/**
 * 特殊的SslSocketFactory，使用按平台默认方式校验证书的TrustManager
 *
 */
public class TrustAllSslSocketFactory extends SSLSocketFactory {

    /**
     * Initialized after super(truststore) returns and before the constructor body, so it exists
     * when init runs.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustAllSslSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);

        TrustManager tm = new TrustAllManager(this);

        // Null key managers and null SecureRandom select the installed providers' defaults.
        sslContext.init(null, new TrustManager[]{tm}, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // A hostname mismatch throws from verify, so the socket is never returned.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // Unconnected sockets get no hostname check here.
        return sslContext.getSocketFactory().createSocket();
    }

    public javax.net.ssl.SSLSocketFactory getSSLSocketFactory() {
        return sslContext.getSocketFactory();
    }

}
