/*
 * Runs session refresh work one task at a time on a cancelable single-thread executor. Each
 * submitRefreshTask call wraps the error code and request timestamp in a SessionRefreshTask, which
 * receives this refresher itself and so can reach its token, expiringSession flag, handler and
 * lastRefreshedTs. destroy drops the handler, cancels queued work and then shuts the executor
 * down.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.handler.SessionRefresherHandler
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.shutdownAndAwait
import com.sendbird.android.auth.internal.utils.shutdownNowAndAwait
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.log.Logger
import unnamed.SessionRefreshTask
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong

internal class SessionRefresherImpl(
    internal val context: SendbirdAuthContext,
    internal var authToken: String? = null,
    internal val expiringSession: Boolean,
    internal var handler: SessionRefresherHandler?,
) : SessionRefresher {
    internal val executor = NamedExecutors.newCancelableSingleThreadExecutor("sr_stq")
    /**
     * Starts at 0 and is atomic, so it can be read from threads other than the executor's, as
     * toString does.
     */
    internal val lastRefreshedTs = AtomicLong(0)

    override fun destroy(interruptRunning: Boolean) {
        Logger.d("destroy session refresher($interruptRunning)")
        // The handler is dropped before shutdown begins, so it is already gone while the await
        // below may block.
        handler = null
        executor.cancelAll(interruptRunning)
        // True interrupts running work and uses the immediate shutdown. False uses the ordinary
        // shutdown.
        if (interruptRunning) {
            executor.shutdownNowAndAwait()
        } else {
            executor.shutdownAndAwait()
        }
    }

    /**
     * Synchronized so concurrent submissions enter the queue one after another. The result is
     * nullable because submitIfEnabled may decline to submit, for example once the executor is
     * shut down.
     */
    @Synchronized
    override fun submitRefreshTask(
        code: Int,
        requestTs: Long,
    ): Future<SessionRefreshResult>? {
        Logger.d("submitRefreshTask. code: $code, requestTs: $requestTs")
        return executor.submitIfEnabled(
            SessionRefreshTask(
                refresher = this,
                errorCode = code,
                requestTime = requestTs,
            )
        )
    }

    override fun toString(): String {
        // Reports only whether a token exists, never its value.
        return "SessionRefresher(hasAuthToken=${!authToken.isNullOrEmpty()}, expiringSession=$expiringSession, lastRefreshedTs=$lastRefreshedTs)"
    }
}
