/*
 * Declares the events a websocket stats collector reacts to. They cover an attempt from start,
 * through open and the LOGI reply, to failure or disconnect, plus background and session signals
 * and a way to queue a finished stat.
 */
package com.sendbird.android.auth.stat

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.exception.SendbirdException

internal interface WebSocketStatCollector {
    fun initializeState()
    fun onWebSocketConnectionStarted(hostUrl: String)
    fun onWebSocketOpened(dnsLookUpResult: DnsLookUpResult?)
    fun onLogiReceived(logiEventCommand: LogiEventCommand)
    fun onConnectionFailed(e: SendbirdException)
    fun onDisconnected(code: Int, reason: String)
    fun onEnterBackground()
    fun onSessionError()
    fun onSessionRefreshed()
    fun appendStat(stat: DefaultStat)
}
