/*
 * Maps one X509Certificate to another through transform.
 */
package app.security.cert;

import java.security.cert.X509Certificate;

public interface CertificateMapper {
    X509Certificate transform(X509Certificate x509Certificate);
}
