/*
 * Collects the certificate authorities trusted by the platform's default trust store and returns
 * each one as PEM text. getRootCertificates initialises a TrustManagerFactory with a null
 * KeyStore, which selects the system default store. It then walks the accepted issuers of every
 * trust manager and encodes each certificate through toPemString.
 */
package com.quabezo.api.certificates;

import android.util.Base64;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class RootCertificatesProvider implements RootCertificatesProviderInterface {

    public RootCertificatesProvider() {

    }

    /**
     * Base64 with NO_WRAP puts the whole DER encoding on a single line between the BEGIN and END
     * markers, and each marker is followed by a newline.
     */
    private String toPemString(Certificate certificate) throws CertificateEncodingException {
        StringBuilder pemStringBuilder = new StringBuilder();
        pemStringBuilder.append("-----BEGIN CERTIFICATE-----\n");
        pemStringBuilder.append(Base64.encodeToString(certificate.getEncoded(), Base64.NO_WRAP));
        pemStringBuilder.append("\n-----END CERTIFICATE-----\n");
        return pemStringBuilder.toString();
    }

    @Override
    public List<String> getRootCertificates() {
        List<String> rootCertificates = new ArrayList<>();
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                // The cast expects every trust manager to be an X509TrustManager; any other type
                // would throw ClassCastException, which the catch below does not handle.
                X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                for (X509Certificate x509Certificate : x509TrustManager.getAcceptedIssuers()) {
                    rootCertificates.add(toPemString(x509Certificate));
                }
            }
        }
        catch(NoSuchAlgorithmException | KeyStoreException | CertificateEncodingException e) {

        }
        return rootCertificates;
    }
}
