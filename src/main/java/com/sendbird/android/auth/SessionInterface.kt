/*
 * Exposes session-key state and an asynchronous refresh; hasSessionKey is true only for a
 * non-null, non-empty key.
 */
package com.sendbird.android.auth

import androidx.annotation.AnyThread
import com.sendbird.android.auth.network.session.SessionRefreshResult
import java.util.concurrent.Future

internal interface SessionInterface {
    val sessionKey: String?
    val hasSessionKey: Boolean
        get() = !sessionKey.isNullOrEmpty()
    val hasSavedSessionKey: Boolean
    val useWebSocket: Boolean

    @AnyThread
    fun refreshSession(errorCode: Int): Future<SessionRefreshResult?>?
}
