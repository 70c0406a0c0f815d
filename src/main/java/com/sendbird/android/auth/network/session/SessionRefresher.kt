/*
 * Contract for queuing session refresh tasks as futures and for shutting refreshing down.
 */
package com.sendbird.android.auth.network.session

import java.util.concurrent.Future

internal interface SessionRefresher {
    fun destroy(interruptRunning: Boolean)
    fun submitRefreshTask(
        code: Int,
        requestTs: Long
    ): Future<SessionRefreshResult>?
}
