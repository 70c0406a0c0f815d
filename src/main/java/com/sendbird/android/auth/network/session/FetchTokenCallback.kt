/*
 * Hands the outcome of an asynchronous session-token request back to a thread waiting on a
 * TimeoutLock, through shared reference holders for the success flag and the token. The token is
 * logged only as null or masked.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.handler.AuthSessionTokenRequester
import com.sendbird.android.auth.internal.utils.TimeoutLock
import com.sendbird.android.auth.log.Logger
import kotlin.jvm.internal.Ref

internal class FetchTokenCallback(
    private val successFlag: Ref.BooleanRef,
    private val tokenRef: Ref.ObjectRef<String?>,
    private val tokenLock: TimeoutLock,
): AuthSessionTokenRequester {

    override fun onFail() {
        Logger.d("Failed to retrieve session token")
        successFlag.element = false
        tokenLock.release()
    }

    override fun onSuccess(newToken: String?) {
        Logger.d("Session token retrieved")
        Logger.internalLog(msg = "new session token : ${if (newToken == null) "null" else "***"}")
        // Both holders are written before the lock is released, so the thread it wakes reads the
        // final values.
        successFlag.element = true
        tokenRef.element = newToken
        tokenLock.release()
    }
}
