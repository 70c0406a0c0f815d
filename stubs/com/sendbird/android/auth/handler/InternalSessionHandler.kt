// Stand-in for the Sendbird SDK's internal InternalSessionHandler: told of the session's refresh, error and close; only what the tree's sources call.
package com.sendbird.android.auth.handler

import com.sendbird.android.exception.SendbirdException

internal interface InternalSessionHandler {
    fun onSessionClosed(disconnectHandler: () -> Unit)
    fun onSessionError(e: SendbirdException)
    fun onSessionRefreshed()
}
