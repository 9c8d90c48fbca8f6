/*
 * X509 trust manager that hands every client and server certificate check, and the list of
 * accepted issuers, to the first X509TrustManager of the platform's default TrustManagerFactory.
 * TlsSocketFactory installs it in its SSL context.
 */
package me.garsavio.model.api;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class SystemTrustManager implements X509TrustManager {

    final TlsSocketFactory factory;
    private final X509TrustManager delegate;

    SystemTrustManager(TlsSocketFactory tlssocketfactory) throws NoSuchAlgorithmException, KeyStoreException {
        this.factory = tlssocketfactory;
        // Delegates all checks to the platform's default trust store.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store.
        tmf.init((KeyStore) null);
        X509TrustManager found = null;
        for (TrustManager manager : tmf.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                // Only the first X509 manager is used; any later ones are ignored.
                break;
            }
        }
        if (found == null) {
            // Throwing here makes TlsSocketFactory construction fail, which HttpClientUtils turns
            // into a fallback default client.
            throw new KeyStoreException("No X509TrustManager available");
        }
        this.delegate = found;
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    /**
     * Throws CertificateException whenever the delegate rejects the chain.
     */
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
