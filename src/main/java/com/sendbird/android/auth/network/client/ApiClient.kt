/*
 * Contract for sending REST requests that return JSON, with an optional session key, plus
 * connection eviction and cancelling of all or single requests.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.ApiRequest

internal interface ApiClient {
    var baseUrl: String
    fun send(request: ApiRequest, sessionKey: String? = null): JsonObject
    fun evictAllConnections()
    fun cancelAllRequests()
    @Throws(InterruptedException::class)
    fun cancelRequest(requestId: String?): Boolean
}
