package com.sendbird.android.auth.handler

import androidx.annotation.WorkerThread
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.network.session.SessionKeyInfo
import com.sendbird.android.auth.network.session.SessionRefreshResult

/**
 * Interface for refreshing session.
 */
internal interface SessionRefresherHandler {
    /**
     * Handler for callback when session token required.
     */
    @WorkerThread
    fun fetchNewToken(sessionTokenRequester: AuthSessionTokenRequester)

    /**
     * Handler for getting target service list correctly transferred to the event handler.
     */
    @get:WorkerThread
    val serviceList: List<Service>

    /**
     * Handler for delivering [SessionKeyInfo].
     * If the newly delivered session key is identical to the old key, return false.
     * Otherwise, you must return true.
     *
     * @param sessionKeyInfo newly generated session key info.
     * @return true if new or modified session info compare to original.
     * false if the session info is same as the previous one.
     */
    @WorkerThread
    fun onNewSession(sessionKeyInfo: SessionKeyInfo): Boolean

    /**
     * Handler for delivering [SessionRefreshResult] which referred to [onNewSession].
     *
     * @param refreshResult result of [SessionRefreshResult].
     */
    @WorkerThread
    fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult)
}
