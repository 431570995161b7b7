package tls

import java.security.cert.Certificate
import okhttp3.CipherSuite
import okhttp3.TlsVersion

/** The app's name for OkHttp's [okhttp3.Handshake]. */
typealias Handshake = okhttp3.Handshake

/**
 * Builds a handshake the way OkHttp's internal constructor does: the peer certificates come from
 * [peerCertificatesFn] (OkHttp's public factory takes them as a list).
 */
fun Handshake(
    tlsVersion: TlsVersion,
    cipherSuite: CipherSuite,
    localCertificates: Collection<Certificate>,
    peerCertificatesFn: () -> List<Certificate>,
): okhttp3.Handshake = okhttp3.Handshake.get(tlsVersion, cipherSuite, peerCertificatesFn(), localCertificates.toList())
