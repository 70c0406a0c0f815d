// Stand-in for the Sendbird SDK's internal AuthConnectionHandler: told of the connection's changes; only what the tree's sources call.
package com.sendbird.android.auth.handler

interface AuthConnectionHandler {
    fun onConnected(userId: String)
    fun onDisconnected(userId: String)
    fun onReconnectStarted()
    fun onReconnectSucceeded()
    fun onReconnectFailed()
}
