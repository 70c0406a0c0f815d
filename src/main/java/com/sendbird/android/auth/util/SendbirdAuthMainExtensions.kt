/*
 * Factory extensions on SendbirdAuthMain that build its API client, web socket client, request
 * queue, user, push and stats components, each bound to the instance's context. createRequestQueue
 * takes an ApiClient and a WebSocketClient, so those two are built first. The queue also gets the
 * stats collector, the instance itself as event listener and currentUserManager as user cache.
 * Default arguments let callers supply a different DNS resolver, broadcaster or set of allowed
 * stat types.
 */
package com.sendbird.android.auth.util

import android.content.Context

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.SendbirdDns
import com.sendbird.android.auth.network.client.ApiClient
import com.sendbird.android.auth.network.client.ApiClientImpl
import com.sendbird.android.auth.network.commands.api.stat.UploadStatsRequest
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener
import com.sendbird.android.auth.network.ws.WebSocketClientImpl
import com.sendbird.android.auth.stat.SDK_STATS_ATTRIBUTE_TABLE
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.PushManager

import okhttp3.Dns

/**
 * The default resolver is a SendbirdDns built from the context's useDnsFallback flag.
 */
internal fun SendbirdAuthMain.createApiClient(
    baseUrl: String,
    statsCollectorManager: StatCollectorManager,
    dns: Dns = SendbirdDns(context.useDnsFallback),
): ApiClient {
    return ApiClientImpl(
        context = context,
        baseUrl = baseUrl,
        statCollectorManager = statsCollectorManager,
        dns = dns
    )
}

internal fun SendbirdAuthMain.createAuthUser(
    jsonObject: JsonObject
): AuthUser {
    return AuthUser(
        context = context,
        currentUserJson = jsonObject
    )
}

internal fun SendbirdAuthMain.createLogiEventSucceededCommand(
    payload: String
): LogiEventCommand.Succeeded {
    return LogiEventCommand.Succeeded(context, payload)
}

/**
 * PushManager receives two contexts: the argument's Android application context, passed by
 * position, and this instance's own context, passed as the named context argument.
 */
internal fun SendbirdAuthMain.createPushManager(
    context: Context
): PushManager {
    return PushManager(
        context.applicationContext,
        context = this.context
    )
}

internal fun SendbirdAuthMain.createRequestQueue(
    apiClient: ApiClient,
    webSocketClient: WebSocketClient
): RequestQueue {
    // The stats collector comes from getStatsCollectorManager at call time, not from a parameter.
    return RequestQueueImpl(
        context = context,
        apiClient = apiClient,
        webSocketClient = webSocketClient,
        statCollectorManager = getStatsCollectorManager(),
        requestQueueEventListener = this,
        userCacheDelegate = currentUserManager
    )
}

/**
 * By default every stat type in SDK_STATS_ATTRIBUTE_TABLE is allowed. The table's value
 * collections are flattened into one set, so a type listed under several keys appears once.
 * sendStat maps an UploadStatsRequest to a Response holding a JsonObject.
 */
internal fun SendbirdAuthMain.createStatCollectorManager(
    allowedStatTypes: Set<StatType> = SDK_STATS_ATTRIBUTE_TABLE.values.flatten().toMutableSet(),
    sendStat: (UploadStatsRequest) -> Response<JsonObject>
): StatCollectorManager {
    return StatCollectorManager(
        context = context,
        allowedStatTypes = allowedStatTypes,
        sendStat = sendStat
    )
}

/**
 * The default Broadcaster is evaluated on each call, so every client built without one gets its
 * own.
 */
internal fun SendbirdAuthMain.createWebSocketClient(
    broadcaster: Broadcaster<WebSocketClientEventListener> = Broadcaster(),
    dns: SendbirdDns = SendbirdDns(context.useDnsFallback),
): WebSocketClient {
    return WebSocketClientImpl(context, broadcaster, dns)
}
