/*
 * Models stats for a WebSocket connection as a closed set of immutable variants, each carrying the
 * host URL and connection id. Variants further along hold more of the start time, trial count and
 * latencies, so a `when` over the sealed type tells a consumer which measurements exist.
 */
package com.sendbird.android.auth.stat

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.exception.SendbirdException

internal sealed interface WebSocketStatData {
    val hostUrl: String
    val connectionId: String // id that identifies current connection
    /**
     * Carries only the accumulated trial count, with no start time or latency yet.
     */
    data class IdleStatData(
        override val hostUrl: String,
        override val connectionId: String,
        val accumulatedTrial: Int
    ) : WebSocketStatData

    data class ConnectionStartedStatData(
        override val hostUrl: String,
        override val connectionId: String,
        val connectionStartedAt: Long,
        val accumulatedTrial: Int
    ) : WebSocketStatData

    data class WsOpenedStatData(
        override val hostUrl: String,
        override val connectionId: String,
        val connectionStartedAt: Long,
        val accumulatedTrial: Int,
        val webSocketOpenedLatency: Long,
        val dnsLookUpResult: DnsLookUpResult?
    ) : WebSocketStatData

    /**
     * `logiReceivedLatency` is nullable here but required in `ConnectedStatData`, so a failure
     * record may lack it.
     */
    data class ConnectionFailedStatData(
        override val hostUrl: String,
        override val connectionId: String,
        val connectionStartedAt: Long,
        val accumulatedTrial: Int,
        val webSocketOpenedLatency: Long,
        val logiReceivedLatency: Long?,
        val e: SendbirdException,
    ): WebSocketStatData


    data class ConnectedStatData(
        override val hostUrl: String,
        override val connectionId: String,
        val connectionStartedAt: Long,
        val accumulatedTrial: Int,
        val webSocketOpenedLatency: Long,
        val logiReceivedLatency: Long,
        val dnsLookUpResult: DnsLookUpResult?
    ) : WebSocketStatData

    /**
     * Holds no timing or trial fields, only the error code and reason.
     */
    data class DisconnectedStatData(
        override val hostUrl: String,
        override val connectionId: String,
        val errorCode: Int,
        val reason: String
    ) : WebSocketStatData
}
