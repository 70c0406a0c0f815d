package com.sendbird.android.auth.handler

import com.sendbird.android.exception.SendbirdException

/**
 * onSessionClosed has two overloads; the one with a disconnect handler lets the implementer decide
 * when the disconnect runs.
 */
interface AuthSessionHandler {
    /**
     * Handler for callback when new token required.
     * The token must be valid.
     * The connection in refilling process.
     * So, do not call disconnect() from here.
     *
     * onFail(), if fail to issue new token.
     * onSuccess(String? newToken), if new token ready.
     *
     * @param sessionTokenRequester requester
     */
    fun onSessionTokenRequired(sessionTokenRequester: AuthSessionTokenRequester)

    /**
     * Handler for callback when session refreshed.
     */
    fun onSessionRefreshed() {}

    /**
     * Handler for callback when session closed.
     */
    fun onSessionClosed()

    /**
     * Handler for callback when session error occurs.
     *
     * @param e SendbirdException
     */
    fun onSessionError(e: SendbirdException)

    /**
     * Handler for callback when session closed.
     *
     * @param disconnectHandler disconnect handler
     */
    fun onSessionClosed(disconnectHandler: () -> Unit)
}
