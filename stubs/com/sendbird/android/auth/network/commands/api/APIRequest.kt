// Stand-in for the Sendbird SDK's internal APIRequest: runs one HTTP call of an ApiRequest on the given client;
// only what the tree's sources call. The stand-in sends nothing: every call fails with a SendbirdNetworkException.
package com.sendbird.android.auth.network.commands.api

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import okhttp3.OkHttpClient
import okhttp3.RequestBody

internal class APIRequest(
    val request: ApiRequest,
    val context: SendbirdAuthContext,
    val client: OkHttpClient,
    val baseUrl: String,
    val customHeader: Map<String, String>,
    val isSessionKeyRequired: Boolean,
    val sessionKey: String?,
    val statCollectorManager: StatCollectorManager,
) {
    @Volatile
    var isCanceled: Boolean = false
        private set

    @Throws(SendbirdException::class)
    fun get(url: String): JsonObject = fail(url)

    @Throws(SendbirdException::class)
    fun put(url: String, body: RequestBody): JsonObject = fail(url)

    @Throws(SendbirdException::class)
    fun post(url: String, body: RequestBody): JsonObject = fail(url)

    @Throws(SendbirdException::class)
    fun patch(url: String, body: RequestBody): JsonObject = fail(url)

    @Throws(SendbirdException::class)
    fun delete(url: String, body: RequestBody?): JsonObject = fail(url)

    fun cancel() {
        isCanceled = true
    }

    private fun fail(url: String): Nothing =
        throw SendbirdNetworkException("The stand-in APIRequest sends no HTTP request ($url).")
}
