/*
 * Builds a SendbirdAuthMain from init params, taking a ConnectivityManager from the params'
 * context for its NetworkReceiver and passing on the three factory providers this class holds.
 * Equality and hashing use only those three providers.
 */
package com.sendbird.android.auth

import android.content.Context
import android.net.ConnectivityManager

internal class SendbirdAuthMainProvider(
    val webSocketClientProvider: WebSocketClientProvider = defaultWebSocketClientProvider,
    val requestQueueProvider: RequestQueueProvider = defaultRequestQueueProvider,
    val apiClientProvider: ApiClientProvider = defaultApiClientProvider
) {
    fun provideSendbirdAuthMain(
        params: SendbirdAuthInitParams,
        applicationStateHandler: ApplicationStateHandler
    ): SendbirdAuthMain {
        // The plain cast throws if getSystemService returns null or an object of another type.
        val connectivityManager =
            params.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return SendbirdAuthMain(
            params,
            applicationStateHandler,
            NetworkReceiver(connectivityManager),
            requestQueueProvider,
            apiClientProvider,
            webSocketClientProvider
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendbirdAuthMainProvider) return false

        if (webSocketClientProvider != other.webSocketClientProvider) return false
        if (requestQueueProvider != other.requestQueueProvider) return false
        if (apiClientProvider != other.apiClientProvider) return false

        return true
    }

    /**
     * Works out to ws*961 + queue*31 + api, so equal providers give equal hashes, in step with
     * equals.
     */
    override fun hashCode() =
        apiClientProvider.hashCode() + (requestQueueProvider.hashCode() + webSocketClientProvider.hashCode() * 31) * 31
}
