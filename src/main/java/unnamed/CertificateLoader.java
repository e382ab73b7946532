/*
 * Builds an in-memory KeyStore that holds one CA certificate read from a raw app resource, and
 * converts an Android SslCertificate into a standard X509Certificate. The two static methods share
 * no state and can be called in any order. Both catch every exception, print its stack trace and
 * return null, so callers must handle a null result instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.net.http.SslCertificate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import dortanex.tech.dsp.R;

public abstract class CertificateLoader {
    // Builds a key store holding the bundled intermediate CA certificate
    public static KeyStore loadCaKeyStore(Context context) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and password sets up an empty store; without it,
            // setCertificateEntry would throw because the store is uninitialised.
            keyStore.load(null, null);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            InputStream stream = context.getResources().openRawResource(R.raw.alphassl_intermediate_cert);
            Certificate certificate;
            try {
                certificate = factory.generateCertificate(stream);
                new StringBuilder("ca=").append(((X509Certificate) certificate).getSubjectDN());
            } finally {
                // Closing in finally releases the resource stream even when parsing the
                // certificate throws.
                stream.close();
            }
            // Each call builds a fresh store, so this single "ca" alias never collides with an
            // earlier entry.
            keyStore.setCertificateEntry("ca", certificate);
            return keyStore;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static X509Certificate extractCertificate(SslCertificate sslCertificate) {
        try {
            // The encoded certificate is read from the Bundle that saveState fills; when that
            // Bundle has no entry under this key, null is returned before any parsing.
            byte[] byteArray = SslCertificate.saveState(sslCertificate).getByteArray("x509-certificate");
            if (byteArray == null) {
                return null;
            }
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(byteArray));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
