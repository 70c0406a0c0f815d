package com.sendbird.android.auth

import com.sendbird.android.auth.util.createApiClient
import com.sendbird.android.auth.util.createRequestQueue
import com.sendbird.android.auth.util.createWebSocketClient

/**
 * Default factory that builds the WebSocket client through the main's createWebSocketClient().
 */
internal val defaultWebSocketClientProvider: WebSocketClientProvider =
    WebSocketClientProvider { main -> main.createWebSocketClient() }

internal val defaultRequestQueueProvider: RequestQueueProvider =
    RequestQueueProvider { main, apiClient, webSocketClient -> main.createRequestQueue(apiClient, webSocketClient) }

/**
 * Default factory that forwards the base URL and the stat collector to the main's
 * createApiClient() unchanged.
 */
internal val defaultApiClientProvider: ApiClientProvider =
    ApiClientProvider { main, baseUrl, statCollectorManager -> main.createApiClient(baseUrl, statCollectorManager) }
