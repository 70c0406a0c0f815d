package com.sendbird.android.auth

/**
 * Default factory that passes its arguments straight to the WebSocketClient constructor.
 */
internal val defaultWebSocketClientProvider: WebSocketClientProvider =
    { factory, host, params -> WebSocketClient(factory, host, params) }

internal val defaultRequestQueueProvider: RequestQueueProvider =
    { context, connectionManager -> RequestQueue(context, connectionManager) }

/**
 * Default factory that forwards the init handler and both auth services to AuthApiClient
 * unchanged.
 */
internal val defaultApiClientProvider: ApiClientProvider =
    { initHandler, authCachedService, synchronousAuthApiService -> AuthApiClient(initHandler, authCachedService, synchronousAuthApiService) }
