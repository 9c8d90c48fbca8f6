/*
 * Builds an X509TrustManager that forwards client and server chain checks, and the accepted-issuer
 * list, to the platform's default X509 trust manager, found once at construction.
 * TrustAllSslSocketFactory creates one per factory and installs it in its TLS context. A failed
 * check keeps its CertificateException type but passes unchecked through these overrides, which
 * don't declare it.
 */
package me.garsavio.g7anno.network.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 将证书有效性的校验交给平台默认的TrustManager。
 *
 */
class TrustAllManager implements X509TrustManager {

    final TrustAllSslSocketFactory factory;

    private final X509TrustManager defaultTrustManager;

    TrustAllManager(TrustAllSslSocketFactory factory) {
        this.factory = factory;
        // The lookup runs in the constructor, so a platform without an X509 trust manager fails
        // here with IllegalStateException rather than during a handshake.
        this.defaultTrustManager = findDefaultTrustManager();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain,
                                   String authType) {
        try {
            defaultTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain,
                                   String authType) {
        try {
            defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw rethrow(e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }

    private static X509TrustManager findDefaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            tmf.init((KeyStore) null);
            // Only the first X509TrustManager returned is used.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    // 不声明受检异常而将其原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original exception is thrown
        // unchanged; the RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
