// Stand-in for the Sendbird SDK's internal RequestQueueFactory: the lazy builder of SendbirdAuthMain's request queue, which asks the provider with the main's API and WebSocket clients; only what the tree's sources call.
package unnamed

import com.sendbird.android.auth.RequestQueueProvider
import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.network.RequestQueue

internal class RequestQueueFactory(
    private val provider: RequestQueueProvider,
    private val main: SendbirdAuthMain,
) : () -> RequestQueue {
    override fun invoke(): RequestQueue = provider.provide(main, main.apiClient.value, main.getWebSocketClient())
}
