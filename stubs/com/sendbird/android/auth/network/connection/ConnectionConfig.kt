// Stand-in for the Sendbird SDK's internal ConnectionConfig: the connection settings a login hands out (ping, pong, background, retries); only what the tree's sources call.
package com.sendbird.android.auth.network.connection

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Keeps the settings read from JSON; a key that is missing keeps its current value. */
class ConnectionConfig() {
    /** Seconds between pings. */
    var pingInterval: Int = 15
        private set

    /** Seconds to wait for a pong. */
    var pongTimeout: Int = 5
        private set

    /** Milliseconds in the background before the connection is closed. */
    var bcDuration: Long = 0L
        private set

    /** Retries of a reconnection; -1 means without limit. */
    var maxRetryCount: Int = -1
        private set

    /** Milliseconds between reconnection attempts. */
    private var retryInterval: Int = 3000

    var lastConnectedAt: Long = 0L
        private set

    constructor(json: JsonElement) : this() {
        if (json.isJsonObject) upsert(json.asJsonObject)
    }

    fun upsert(json: JsonObject) {
        json.intOrNull(KEY_PING_INTERVAL)?.let { pingInterval = it }
        json.intOrNull(KEY_PONG_TIMEOUT)?.let { pongTimeout = it }
        json.longOrNull(KEY_BC_DURATION)?.let { bcDuration = it }
        json.intOrNull(KEY_MAX_RETRY_COUNT)?.let { maxRetryCount = it }
        json.intOrNull(KEY_RETRY_INTERVAL)?.let { retryInterval = it }
        json.longOrNull(KEY_LAST_CONNECTED_AT)?.let { lastConnectedAt = it }
    }

    /** Milliseconds to wait before the next reconnection attempt. */
    fun getRetryDelayMillis(retryCount: Int): Int = if (retryCount <= 0) 0 else retryInterval

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty(KEY_PING_INTERVAL, pingInterval)
        addProperty(KEY_PONG_TIMEOUT, pongTimeout)
        addProperty(KEY_BC_DURATION, bcDuration)
        addProperty(KEY_MAX_RETRY_COUNT, maxRetryCount)
        addProperty(KEY_RETRY_INTERVAL, retryInterval)
        addProperty(KEY_LAST_CONNECTED_AT, lastConnectedAt)
    }

    private companion object {
        const val KEY_PING_INTERVAL = "ping_interval"
        const val KEY_PONG_TIMEOUT = "pong_timeout"
        const val KEY_BC_DURATION = "bc_duration"
        const val KEY_MAX_RETRY_COUNT = "max_retry_count"
        const val KEY_RETRY_INTERVAL = "retry_interval"
        const val KEY_LAST_CONNECTED_AT = "last_connected_at"
    }
}

private fun JsonObject.intOrNull(key: String): Int? =
    get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt

private fun JsonObject.longOrNull(key: String): Long? =
    get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asLong
