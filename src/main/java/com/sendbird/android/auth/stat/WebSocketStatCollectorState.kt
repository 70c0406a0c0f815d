/*
 * Models one WebSocket connection attempt as a chain of immutable states that carry timing and
 * outcome data for statistics. Transition methods build the next state from the current one's data
 * and add latencies measured against getDeviceTimestamp at the time of the call. The intended path
 * runs Idle, ConnectionStarted, then either ConnectionFailed or WsOpened, and from WsOpened to
 * Connected or ConnectionFailed, with Connected leading to Disconnected. When the collector calls
 * onStateChanged, ConnectionFailed, Connected and Disconnected may append a stat to it, and
 * ConnectionFailed and Disconnected then call initializeState on it.
 */
package com.sendbird.android.auth.stat

import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.exception.SendbirdException
import java.util.UUID

internal sealed interface WebSocketStatCollectorState {
    /**
     * Uses the runtime class's simple name, so the log line reads for example "Connected
     * onStateChanged()".
     */
    val stateName: String get() = javaClass.simpleName

    /**
     * The default only logs, so entering Idle, ConnectionStarted or WsOpened records no stat.
     */
    fun onStateChanged(webSocketStatCollector: WebSocketStatCollector) {
        Logger.d("$stateName onStateChanged()")
    }

    class Idle(val data: WebSocketStatData.IdleStatData? = null) : WebSocketStatCollectorState {
        fun toConnectionStarted(hostUrl: String): ConnectionStarted{
            // Data left by a failed attempt keeps its id and raised trial count, so a retry is
            // counted against the same connection; with no data a fresh UUID and trial 1 are used.
            val connectionId = data?.connectionId ?: UUID.randomUUID().toString()
            val accumulatedTrial = data?.accumulatedTrial ?: 1
            
            val data = WebSocketStatData.ConnectionStartedStatData(
                hostUrl = hostUrl,
                connectionId = connectionId,
                connectionStartedAt = getDeviceTimestamp(),
                accumulatedTrial = accumulatedTrial
            )
            return ConnectionStarted(data)
        }
    }

    data class ConnectionStarted(val data: WebSocketStatData.ConnectionStartedStatData) : WebSocketStatCollectorState {
        fun toConnectionFailed(e: SendbirdException): ConnectionFailed {
            // The socket never opened here, so the whole wait until failure is stored as the open
            // latency and the login latency stays null.
            val webSocketOpenedLatency = getDeviceTimestamp() - data.connectionStartedAt
            val data = WebSocketStatData.ConnectionFailedStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                connectionStartedAt = data.connectionStartedAt,
                accumulatedTrial = data.accumulatedTrial,
                webSocketOpenedLatency = webSocketOpenedLatency,
                logiReceivedLatency = null,
                e = e
            )
            return ConnectionFailed(data)
        }
        
        fun toWsOpened(dnsLookUpResult: DnsLookUpResult?): WsOpened {
            // Measured from the start stamp: started at 1000 and opened at 1250 gives 250.
            val webSocketOpenedLatency = getDeviceTimestamp() - data.connectionStartedAt
            val data = WebSocketStatData.WsOpenedStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                connectionStartedAt = data.connectionStartedAt,
                accumulatedTrial = data.accumulatedTrial,
                webSocketOpenedLatency = webSocketOpenedLatency,
                dnsLookUpResult = dnsLookUpResult
            )
            return WsOpened(data)
        }
    }

    data class WsOpened(val data: WebSocketStatData.WsOpenedStatData) : WebSocketStatCollectorState {
        fun toConnected(): Connected {
            // Elapsed time counts from the start, not from the open: started 1000, opened 1250,
            // login at 1400 gives a login latency of 400 beside an open latency of 250.
            val elapsed = getDeviceTimestamp() - data.connectionStartedAt
            
            val data = WebSocketStatData.ConnectedStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                connectionStartedAt = data.connectionStartedAt,
                accumulatedTrial = data.accumulatedTrial,
                webSocketOpenedLatency = data.webSocketOpenedLatency,
                logiReceivedLatency = elapsed,
                dnsLookUpResult = data.dnsLookUpResult
            )
            return Connected(data)
        }

        fun toConnectionFailed(e: SendbirdException): ConnectionFailed {
            // A failure after the socket opened keeps the earlier open latency and stores the
            // total time since start as the login latency.
            val elapsed = getDeviceTimestamp() - data.connectionStartedAt

            val data = WebSocketStatData.ConnectionFailedStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                connectionStartedAt = data.connectionStartedAt,
                accumulatedTrial = data.accumulatedTrial,
                webSocketOpenedLatency = data.webSocketOpenedLatency,
                logiReceivedLatency = elapsed,
                e = e
            )
            return ConnectionFailed(data)
        }
    }

    data class ConnectionFailed(val data: WebSocketStatData.ConnectionFailedStatData) : WebSocketStatCollectorState {
        override fun onStateChanged(webSocketStatCollector: WebSocketStatCollector) {
            super.onStateChanged(webSocketStatCollector)
            
            // A stat is built only when both the start stamp and the open latency are positive; an
            // open latency of 0, as when both timestamps are equal, drops the stat.
            val webSocketConnectionStat = if (data.connectionStartedAt > 0 && data.webSocketOpenedLatency > 0) {
                WebSocketConnectionStat(
                    connectionId = data.connectionId,
                    hostUrl = data.hostUrl,
                    success = false,
                    webSocketOpenedLatency = data.webSocketOpenedLatency,
                    accumulatedTrial = data.accumulatedTrial,
                    logiReceivedLatency = data.logiReceivedLatency,
                    errorCode = data.e.code,
                    errorDescription = data.e.message,
                )
            } else null
            
            if (webSocketConnectionStat != null) {
                webSocketStatCollector.appendStat(webSocketConnectionStat)
            }
            
            // Runs whether or not a stat was appended, after the append.
            webSocketStatCollector.initializeState()
        }
        
        fun toIdle(): Idle {
            // The trial count grows by one while the connection id is kept, so the next Idle
            // starts a retry of the same connection.
            val accumulatedTrial = data.accumulatedTrial + 1
            val data = WebSocketStatData.IdleStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                accumulatedTrial = accumulatedTrial
            )
            return Idle(data)
        }
    }

    data class Connected(val data: WebSocketStatData.ConnectedStatData) : WebSocketStatCollectorState {
        override fun onStateChanged(webSocketStatCollector: WebSocketStatCollector) {
            super.onStateChanged(webSocketStatCollector)
            
            // Same positive guard as the failed case, but reported as a success; initializeState
            // is not called here, so this state stays available for toDisconnected.
            val webSocketConnectionStat = if (data.connectionStartedAt > 0 && data.webSocketOpenedLatency > 0) {
                WebSocketConnectionStat(
                    connectionId = data.connectionId,
                    hostUrl = data.hostUrl,
                    success = true,
                    webSocketOpenedLatency = data.webSocketOpenedLatency,
                    accumulatedTrial = data.accumulatedTrial,
                    logiReceivedLatency = data.logiReceivedLatency,
                    // a connection made through the fallback DNS is still reported with an error code and message
                    errorCode = 800210.takeIf { data.dnsLookUpResult == DnsLookUpResult.SUCCEEDED_WITH_FALLBACK_DNS },
                    errorDescription = "WebSocket connection succeeded with fallback DNS".takeIf { data.dnsLookUpResult == DnsLookUpResult.SUCCEEDED_WITH_FALLBACK_DNS },
                )
            } else null
            
            if (webSocketConnectionStat != null) {
                webSocketStatCollector.appendStat(webSocketConnectionStat)
            }
        }
        
        /**
         * Only the host and connection id are carried forward; the disconnect stat needs no timing
         * data.
         */
        fun toDisconnected(errorCode: Int, reason: String): Disconnected {
            val data = WebSocketStatData.DisconnectedStatData(
                hostUrl = data.hostUrl,
                connectionId = data.connectionId,
                errorCode = errorCode,
                reason = reason
            )
            return Disconnected(data)
        }
    }

    data class Disconnected(val data: WebSocketStatData.DisconnectedStatData) : WebSocketStatCollectorState {
        override fun onStateChanged(webSocketStatCollector: WebSocketStatCollector) {
            super.onStateChanged(webSocketStatCollector)
            
            // Unlike the connection stats, this one is appended with no check on its data.
            webSocketStatCollector.appendStat(
                WebSocketDisconnectedStat(
                    errorCode = data.errorCode,
                    errorDescription = data.reason
                )
            )
            
            webSocketStatCollector.initializeState()
        }
        
        /**
         * A fresh UUID and a trial count of 1 make the next attempt count as a new connection
         * rather than a retry.
         */
        fun toIdle(): Idle {
            val data = WebSocketStatData.IdleStatData(
                hostUrl = data.hostUrl,
                connectionId = UUID.randomUUID().toString(),
                accumulatedTrial = 1
            )
            return Idle(data)
        }
    }
}
