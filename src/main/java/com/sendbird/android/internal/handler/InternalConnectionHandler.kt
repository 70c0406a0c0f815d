/*
 * Callbacks for login, logout, and socket connect-start, connected and disconnected transitions.
 */
package com.sendbird.android.internal.handler

internal interface InternalConnectionHandler {
    fun onLoggedIn()

    fun onLoggedOut()

    fun onSocketConnectStarted()

    fun onSocketConnected(fromReconnect: Boolean)

    fun onSocketDisconnected()
}
