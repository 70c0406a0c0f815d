/*
 * Holds two reconnect flags as a value; the event flag defaults to true.
 */
package com.sendbird.android.auth.network.connection.state.data

internal data class ReconnectBypass(
    val lazyCallNotAllowed: Boolean,
    val shouldCallReconnectEvent: Boolean = true
)
