/*
 * Lists the connection's peer certificates cast to X509Certificate. It needs a finished handshake:
 * a null handshake throws NullPointerException, and a certificate of another type throws
 * ClassCastException.
 */
package unnamed

import java.security.cert.X509Certificate
import okhttp3.internal.connection.RealConnection

@Suppress("ClassName")
internal class PeerCertificatesProvider(
    private val realConnection: RealConnection
): () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        val handshake = realConnection.handshake()!!
        return handshake.peerCertificates.map { certificate -> certificate as X509Certificate }
    }
}
