/*
 * Builds an SSL socket factory for Fuel: when the manager has a keystore, the factory trusts that
 * keystore's certificates; otherwise the platform default HTTPS factory is used.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelManager
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

class KeystoreSslSocketFactory(
    private val manager: FuelManager
) : () -> SSLSocketFactory {
    override fun invoke(): SSLSocketFactory {
        var factory: SSLSocketFactory?
        val keystore = this.manager.keystore
        if (keystore != null) {
            val trustFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustFactory.init(keystore)
            val sslContext = SSLContext.getInstance("SSL")
            // No key managers are given, so no client certificate is presented; only trust comes
            // from the keystore.
            sslContext.init(null, trustFactory.trustManagers, null)
            factory = sslContext.socketFactory
            // Falls back to the default factory if the context yields none.
            if (factory == null) {
                factory = HttpsURLConnection.getDefaultSSLSocketFactory()
            }
        } else {
            factory = HttpsURLConnection.getDefaultSSLSocketFactory()
        }
        return factory
    }
}
