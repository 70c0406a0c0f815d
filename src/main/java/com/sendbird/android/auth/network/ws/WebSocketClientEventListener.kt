/*
 * Callbacks a WebSocket client raises on open, message, error and close, each tagged with the id
 * of the socket that raised it. Open and error may carry a DNS lookup result.
 */
package com.sendbird.android.auth.network.ws

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.exception.SendbirdException

internal interface WebSocketClientEventListener {
    fun onClosed(webSocketId: String, unexpectedly: Boolean, e: SendbirdException, code: Int)
    fun onError(webSocketId: String, unexpectedly: Boolean, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException)
    fun onMessage(webSocketId: String, payload: String)
    fun onOpened(webSocketId: String, dnsLookUpResult: DnsLookUpResult?)
}
