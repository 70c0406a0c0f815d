/*
 * Runs a websocket connection through a state machine and queues the resulting stats on the
 * StatCollectorManager. Each event checks the current state. The expected state moves forward
 * (Idle, ConnectionStarted, WsOpened, then Connected or ConnectionFailed, then Disconnected), some
 * unexpected ones drop to Idle, and the rest do nothing. Every method is synchronized on this
 * object, so transitions happen one at a time, and because the lock is reentrant, any call that
 * onStateChanged makes back into this collector runs under it.
 */
package com.sendbird.android.auth.stat

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.exception.SendbirdException

internal class WebSocketStatCollectorImpl(
    private val statsCollectorManager: StatCollectorManager
) : WebSocketStatCollector {
    private var state: WebSocketStatCollectorState = WebSocketStatCollectorState.Idle()

    @Synchronized
    fun changeState(newState: WebSocketStatCollectorState) {
        Logger.d("changeState ${state::class.simpleName} -> ${newState::class.simpleName}")

        // The state is set before onStateChanged runs, so if the new state calls changeState
        // again, that later state is the one that stays.
        state = newState
        newState.onStateChanged(this)
    }

    @Synchronized
    override fun appendStat(stat: DefaultStat) {
        statsCollectorManager.append(stat)
    }

    @Synchronized
    override fun initializeState() {
        Logger.d("initializeState")
        // Only a finished attempt (Disconnected or ConnectionFailed) goes back to Idle. An attempt
        // in progress is left unchanged.
        val nextState = when (val current = state) {
            is WebSocketStatCollectorState.Disconnected -> current.toIdle()
            is WebSocketStatCollectorState.ConnectionFailed -> current.toIdle()
            else -> return
        }

        changeState(nextState)
    }

    @Synchronized
    override fun onWebSocketConnectionStarted(hostUrl: String) {
        Logger.d("onWebSocketConnectionStarted")
        // A start from any state other than Idle only resets to Idle, so that attempt is not
        // tracked.
        val nextState = when (val current = state) {
            is WebSocketStatCollectorState.Idle -> current.toConnectionStarted(hostUrl)
            else -> WebSocketStatCollectorState.Idle()
        }

        changeState(nextState)
    }

    @Synchronized
    override fun onWebSocketOpened(dnsLookUpResult: DnsLookUpResult?) {
        Logger.d("onWebSocketOpened(dnsLookUpResult: $dnsLookUpResult)")
        // An open with no recorded start also drops to Idle.
        val nextState = when (val current = state) {
            is WebSocketStatCollectorState.ConnectionStarted -> current.toWsOpened(dnsLookUpResult)
            else -> WebSocketStatCollectorState.Idle()
        }

        changeState(nextState)
    }

    @Synchronized
    override fun onLogiReceived(logiEventCommand: LogiEventCommand) {
        Logger.d("onLogiReceived")
        // A LOGI reply outside WsOpened is ignored. The when must be exhaustive, so adding a
        // LogiEventCommand subtype breaks compilation here.
        val current = state as? WebSocketStatCollectorState.WsOpened ?: return
        val nextState = when (logiEventCommand) {
            is LogiEventCommand.Succeeded -> current.toConnected()
            is LogiEventCommand.Failed ->
                current.toConnectionFailed(
                    logiEventCommand.exception
                )
        }

        changeState(nextState)
    }

    @Synchronized
    override fun onConnectionFailed(e: SendbirdException) {
        Logger.d("onConnectionFailed(e: $e)")
        // A failure counts only before or after open, never once Connected.
        val nextState = when (val current = state) {
            is WebSocketStatCollectorState.WsOpened -> current.toConnectionFailed(e)
            is WebSocketStatCollectorState.ConnectionStarted -> current.toConnectionFailed(e)
            else -> return
        }

        changeState(nextState)
    }

    @Synchronized
    override fun onDisconnected(code: Int, reason: String) {
        Logger.d("onDisconnected(code: $code, reason: $reason)")
        // Only a Connected session moves to Disconnected. In every other state the event is
        // ignored.
        val current = state as? WebSocketStatCollectorState.Connected ?: return
        val nextState = current.toDisconnected(code, reason)

        changeState(nextState)
    }

    @Synchronized
    override fun onEnterBackground() {
        Logger.d("onEnterBackground")
        // Resets whatever the current state is.
        changeState(WebSocketStatCollectorState.Idle())
    }

    @Synchronized
    override fun onSessionError() {
        Logger.d("onSessionError")
        changeState(WebSocketStatCollectorState.Idle())
    }

    @Synchronized
    override fun onSessionRefreshed() {
        Logger.d("onSessionRefreshed")
        // Queued with no state change: a session refresh is reported as a disconnect with code
        // 400309 and cause session_expired.
        appendStat(
            WebSocketDisconnectedStat(
                errorCode = 400309,
                errorDescription = WebSocketDisconnectedStat.SESSION_EXPIRED
            )
        )
    }
}
