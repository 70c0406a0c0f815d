/*
 * Wraps another ApiClient so that identical requests sent within a time window share one call and
 * its result. Requests with an apiDedupKey are looked up under a lock in a map of ongoing tasks,
 * and a new entry wraps a FutureTask. Every caller runs that task and then blocks on get. Because
 * a FutureTask runs its work only once, later callers simply wait for the first result. All other
 * ApiClient methods are forwarded to the wrapped client.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.FutureTask
import unnamed.OngoingRequest
import unnamed.TaskCallable

internal class ApiRequestDeduplicator(
    val apiClient: ApiClient,
    private val requestDedupIntervalInMillis: () -> Long?
) : ApiClient {

    override var baseUrl: String
        get() = apiClient.baseUrl
        set(value) {
            apiClient.baseUrl = value
        }

    private val ongoingRequests = ConcurrentHashMap<String, OngoingRequest>()

    /**
     * A null setting gives 0, which turns dedup off. A non-positive setting gives
     * DEFAULT_INTERVAL, which is also 0. Other values are raised to at least 50, so 20 becomes 50
     * and 300 stays 300.
     */
    val intervalInMillis: Long
        get() = requestDedupIntervalInMillis()?.let { interval ->
            when {
                interval <= 0L -> DEFAULT_INTERVAL.toLong()
                else -> interval.coerceAtLeast(minimumValue = 50L)
            }
        } ?: 0L

    override fun send(request: ApiRequest, sessionKey: String?): JsonObject {
        Logger.d("send(request: ${request.javaClass.simpleName}, key: ${request.apiDedupKey}, interval: $intervalInMillis, skipApiDedup: ${request.skipApiDedup})")

        if (intervalInMillis == 0L) return apiClient.send(request, sessionKey)
        val key = request.apiDedupKey ?: return apiClient.send(request, sessionKey)
        val ongoingRequest = synchronized(ongoingRequests) {
            val now = System.currentTimeMillis()
            // With a 500 ms window, an entry requested at 1000 has expired by 1600 (600 > 500), so
            // it is removed before the next lookup.
            val ongoing = ongoingRequests[key]?.takeIf { now - it.requestedAt <= intervalInMillis }
            if (ongoingRequests[key] != ongoing) {
                Logger.d("send(request: ${request.javaClass.simpleName} removed expired request")
                ongoingRequests.remove(key)
            }
            // skipApiDedup always creates a new task, and that task also replaces the stored entry
            // for later callers.
            val value = ongoingRequests[key]?.takeIf { !request.skipApiDedup }
                ?.also {
                    Logger.d("send(request: ${request.javaClass.simpleName}) has cached request")
                }
                ?: run {
                    Logger.d("send(request: ${request.javaClass.simpleName}) creates new ongoing request")
                    FutureTask(
                        TaskCallable(
                            this,
                            request,
                            sessionKey,
                            0
                        )
                    ).let { task ->
                        OngoingRequest(System.currentTimeMillis(), task).also {
                            ongoingRequests[key] = it
                        }
                    }
                }
            value
        }

        try {
            with(
                ongoingRequest.run {
                    future.also { it.run() }
                }
            ) {
                return get()
            }
        } catch (e: Exception) {
            // FutureTask.get wraps failures, so a SendbirdException cause is rethrown as it is and
            // anything else is wrapped in a SendbirdException.
            throw when (val cause = e.cause) {
                is SendbirdException -> cause
                else -> SendbirdException(e)
            }
        }
    }

    override fun evictAllConnections() {
        apiClient.evictAllConnections()
    }

    override fun cancelAllRequests() {
        Logger.d(">> ApiRequestDeduplicator::cancelAllRequests()")
        synchronized(ongoingRequests) {
            // Only forgets the shared entries, so later sends start new tasks. Cancelling the
            // calls themselves is left to the wrapped client.
            ongoingRequests.clear()
        }
        apiClient.cancelAllRequests()
    }

    @Throws(InterruptedException::class)
    override fun cancelRequest(requestId: String?): Boolean {
        return apiClient.cancelRequest(requestId)
    }

    companion object {
        const val DEFAULT_INTERVAL = 0
    }
}
