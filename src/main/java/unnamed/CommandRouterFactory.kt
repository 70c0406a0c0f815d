/*
 * Builds a new command router on each call. The router shares the request queue's context, API
 * client and WebSocket client, and gets a one-entry factory map keyed by the factory identifier.
 */
package unnamed

import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.client.CommandRouter
import com.sendbird.android.auth.network.commands.CommandFactoryImpl

internal class CommandRouterFactory(private val requestQueue: RequestQueueImpl) : Function0<CommandRouter> {
    override fun invoke(): CommandRouter {
        val factory = CommandFactoryImpl(requestQueue.context)
        return CommandRouter(
            requestQueue.context,
            requestQueue.apiClient,
            requestQueue.webSocketClient,
            mutableMapOf(factory.identifier to factory),
            RequestQueueCommandListener(requestQueue)
        )
    }
}
