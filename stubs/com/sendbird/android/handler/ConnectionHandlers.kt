// Stand-in for the Sendbird Chat SDK (not served by any registry): the callbacks of init, connect and
// disconnect, and the connection event handler. The in-process chat store calls them on the main looper.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User

interface InitResultHandler {
    fun onMigrationStarted()
    fun onInitFailed(e: SendbirdException)
    fun onInitSucceed()
}

fun interface ConnectHandler {
    fun onConnected(user: User?, e: SendbirdException?)
}

fun interface DisconnectHandler {
    fun onDisconnected()
}

/** Registered with SendbirdChat.addConnectionHandler; told when the session opens and closes. */
interface ConnectionHandler {
    fun onConnected(userId: String)
    fun onDisconnected(userId: String)
    fun onReconnectStarted()
    fun onReconnectSucceeded()
    fun onReconnectFailed()
}
