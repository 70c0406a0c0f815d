/*
 * Creates the WebSocketClient only when invoked. Each call asks the provider again with the same
 * SendbirdAuthMain, so the provider decides whether clients are shared.
 */
package unnamed

import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.WebSocketClientProvider
import com.sendbird.android.auth.network.ws.WebSocketClient

/** Cria o WebSocketClient pelo provider. */
internal class WebSocketClientSupplier(
    private val provider: WebSocketClientProvider,
    private val auth: SendbirdAuthMain,
) : () -> WebSocketClient {
    override fun invoke(): WebSocketClient = provider.provide(auth)
}
