/*
 * Sends REST requests over OkHttp, choosing a client for each request type and turning each
 * request kind into the matching HTTP verb. For every request, send builds a fresh APIRequest call
 * provider. File uploads are also registered by request id while their post runs, so cancelRequest
 * can find and cancel them. The base URL starts from a stored host when one exists, and the shared
 * clients are created lazily on first use.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.SendbirdDns
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.FileRequest
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.PatchRequest
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.queryUrl
import com.sendbird.android.auth.network.commands.api.APIRequest
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor
import unnamed.DispatchRunnable6
import unnamed.ExtendedTimeoutClientProvider
import unnamed.ApiRequestMapFactory
import unnamed.OkHttpClientProvider
import unnamed.OkHttpClientsProvider

internal class ApiClientImpl(
    private val context: SendbirdAuthContext,
    baseUrl: String,
    private val statCollectorManager: StatCollectorManager,
    private val dns: Dns = SendbirdDns(context.useDnsFallback)
) : ApiClient {
    override var baseUrl = baseUrl

    /**
     * Default client with Brotli decoding, the injected DNS resolver, and a proxy selector that
     * defers to the system default.
     */
    val okHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(BrotliInterceptor)
            .dns(dns)
            .proxySelector(object : ProxySelector() {
                override fun select(uri: URI?): MutableList<Proxy> {
                    return try {
                        // Uses a direct connection when there is no system selector, when it
                        // returns null, or when it throws.
                        ProxySelector.getDefault()?.select(uri) ?: listOf(Proxy.NO_PROXY).toMutableList()
                    } catch (e: Exception) {
                        listOf(Proxy.NO_PROXY).toMutableList()
                    }
                }

                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                    ProxySelector.getDefault()?.connectFailed(uri, sa, ioe)
                }
            })
            .build()
    }

    val okHttpClientLong by lazy(ExtendedTimeoutClientProvider(this))

    val okHttpClientBackSync by lazy(OkHttpClientProvider(this))

    internal val clientsByType by lazy(OkHttpClientsProvider(this))

    /**
     * Upload call providers keyed by FileRequest.requestId, present only while their post is
     * running.
     */
    private val pendingFileRequests by lazy(ApiRequestMapFactory.INSTANCE)

    init {
        // A host saved under KEY_CURRENT_API_HOST overrides the constructor value.
        this.baseUrl = AppLifecyclePrefs.getString("KEY_CURRENT_API_HOST") ?: this.baseUrl
    }

    override fun send(request: ApiRequest, sessionKey: String?): JsonObject {
        Logger.devt(PredefinedTag.API, "send(request: ${request.javaClass.simpleName}={" +
                "url=${request.url}, isCurrentUserRequired=${request.isCurrentUserRequired}, currentUser=${request.currentUserId}, " +
                "customHeader=${request.customHeader}, okHttpType=${request.okHttpType}, " +
                "isSessionKeyRequired=${request.isSessionKeyRequired})")
        Logger.devt(PredefinedTag.API, "hasSessionKey: ${sessionKey != null}")

        // Fails before any network work when the request needs a current user but none is set.
        if (request.isCurrentUserRequired && request.currentUserId == null) {
            val errorMessage = "currentUser is not set when trying to send a request. (${request.url})"
            val exception = SendbirdConnectionRequiredException(errorMessage)

            Logger.w(exception.message)
            throw exception
        }

        // Falls back to the default client when clientsByType has no entry for this request's
        // okHttpType value.
        val client = clientsByType[request.okHttpType.value] ?: okHttpClient

        val callProvider = APIRequest(
            request = request,
            context = context,
            client = client,
            baseUrl = baseUrl,
            customHeader = request.customHeader,
            isSessionKeyRequired = request.isSessionKeyRequired,
            sessionKey = sessionKey,
            statCollectorManager = statCollectorManager
        )

        // GET and DELETE go to queryUrl, and the other verbs go to url with a request body. Any
        // other request kind is rejected.
        return when (request) {
            is GetRequest -> {
                callProvider.get(request.queryUrl)
            }
            is PutRequest -> {
                callProvider.put(request.url, request.requestBody)
            }
            is PostRequest -> {
                val isFileRequest = request is FileRequest
                // Only a post that is also a FileRequest is registered, so only uploads can be
                // cancelled by id.
                if (isFileRequest) {
                    // Cache for cancelling upload
                    pendingFileRequests[(request as FileRequest).requestId] = callProvider
                }

                // The entry is removed once post finishes, whether it returns normally or throws.
                try {
                    callProvider.post(request.url, request.requestBody)
                } finally {
                    if (isFileRequest) {
                        pendingFileRequests.remove((request as FileRequest).requestId)
                    }
                }
            }
            is PatchRequest -> {
                callProvider.patch(request.url, request.requestBody)
            }
            is DeleteRequest -> {
                callProvider.delete(request.queryUrl, request.requestBody)
            }
            else -> throw IllegalArgumentException("Unsupported request: $request")
        }
    }

    override fun evictAllConnections() {
        Logger.dev("Evict all connections.")
        try {
            // Eviction runs on a separate thread, and any failure to start that thread is
            // swallowed, so this method never throws.
            Thread(DispatchRunnable6(this, 3)).start()
        } catch (e: Throwable) {
        }
    }

    override fun cancelAllRequests() {
        Logger.dev("Cancel all API calls.")
        // Cancels queued and running calls, through each client's dispatcher, on every client held
        // in clientsByType.
        clientsByType.values.forEach { client ->
            client.dispatcher.cancelAll()
        }
    }

    @Throws(InterruptedException::class)
    override fun cancelRequest(requestId: String?): Boolean {
        // Pauses through TimeoutScheduler.await(100) before the lookup, which is where
        // InterruptedException can arise.
        TimeoutScheduler.await(100)
        // Returns false for a null id or an id that is not pending. This includes an upload whose
        // post already finished and was removed.
        val callProvider = requestId?.let { pendingFileRequests.remove(it) }
        Logger.dt(PredefinedTag.API, "API cancel requestId=$requestId")
        return if (callProvider != null) {
            callProvider.cancel()
            true
        } else {
            false
        }
    }
}
