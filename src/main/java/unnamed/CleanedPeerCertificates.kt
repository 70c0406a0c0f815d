package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

import okhttp3.CertificatePinner

/**
 * Lazily yields the peer chain as X509 certificates, cleaned by the pinner's chain cleaner when
 * one is set.
 */
class CleanedPeerCertificates(
    val pinner: CertificatePinner, val certificates: List<Certificate>, val hostname: String
) : Function0<List<X509Certificate>> {

    override fun invoke(): List<X509Certificate> {
        // Apply the certificate chain cleaner to the peer certificates, if there is one.
        return (pinner.certificateChainCleaner?.clean(certificates, hostname) ?: certificates)
            .map { it as X509Certificate }
    }
}
