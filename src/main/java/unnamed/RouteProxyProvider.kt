/*
 * Chooses the proxies to try for a URL during OkHttp route selection, falling back to a direct
 * connection when no proxy applies.
 */
package unnamed

import java.net.Proxy
import okhttp3.HttpUrl
import okhttp3.internal.connection.RouteSelector
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

public class RouteProxyProvider(
    public val routeSelector: RouteSelector,
    public val proxy: Proxy?,
    public val url: HttpUrl
) : () -> List<Proxy> {

    override fun invoke(): List<Proxy> {
        // An explicitly given proxy takes priority and is the only candidate.
        if (proxy != null) {
            return listOf(proxy)
        }
        val uri = url.toUri()
        val host = uri.host
        // With no host, the proxy selector is not consulted and a direct connection is used.
        if (host == null) {
            return immutableListOf(Proxy.NO_PROXY)
        }
        val select = routeSelector.address.proxySelector.select(uri)
        // A null or empty result from the selector also falls back to a direct connection.
        if (!select.isNullOrEmpty()) {
            return select.toImmutableList()
        }
        return immutableListOf(Proxy.NO_PROXY)
    }
}
