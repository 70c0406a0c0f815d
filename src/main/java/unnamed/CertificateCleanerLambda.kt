/*
 * Produces, only when invoked, the peer certificate chain for the address host, cleaned by the
 * pinner's chain cleaner.
 */
package unnamed

import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

class CertificateCleanerLambda(
    private val pinner: CertificatePinner,
    private val handshake: Handshake?,
    private val address: Address
) : () -> List<Certificate> {
    override fun invoke(): List<Certificate> {
        // Throws NullPointerException if the pinner has no chain cleaner or the handshake is null.
        return pinner.certificateChainCleaner!!.clean(handshake!!.peerCertificates, address.url.host)
    }
}
