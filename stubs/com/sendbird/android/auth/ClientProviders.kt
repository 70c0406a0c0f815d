// Stand-in for the Sendbird SDK's internal WebSocketClientProvider, RequestQueueProvider and ApiClientProvider: the hooks SendbirdAuthMain builds its clients through; only what the tree's sources call.
package com.sendbird.android.auth

import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.client.ApiClient
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.stat.StatCollectorManager

internal fun interface WebSocketClientProvider {
    fun provide(main: SendbirdAuthMain): WebSocketClient
}

internal fun interface RequestQueueProvider {
    fun provide(main: SendbirdAuthMain, apiClient: ApiClient, webSocketClient: WebSocketClient): RequestQueue
}

internal fun interface ApiClientProvider {
    fun provide(main: SendbirdAuthMain, baseUrl: String, statCollectorManager: StatCollectorManager): ApiClient
}
