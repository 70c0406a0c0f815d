/*
 * Declares what a stat collector offers: appending stats, clearing all or only disallowed types,
 * destroying, reacting to state changes and trying an upload, optionally from auth or after a
 * delay. The repository and the flush callbacks are exposed for tests.
 */
package com.sendbird.android.auth.stat.collector

import androidx.annotation.VisibleForTesting
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.StatCollectorManager.State
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

internal interface StatCollectorContract {
    @VisibleForTesting
    val repository: StatRepository

    fun appendStats(state: State, stat: BaseStat): Boolean
    fun clearAll()
    fun clearDisallowedStats(allowedStatTypes: Set<StatType>)
    fun destroy()
    fun onStatStatusChanged(state: State, statConfig: StatConfig)
    fun tryToSendStats(statConfig: StatConfig, allowedStatTypes: Set<StatType>, fromAuth: Boolean = false, delayMs: Long? = null)

    @VisibleForTesting
    var onBeforeStatsFlushed: ((List<BaseStat>) -> Unit)?
    @VisibleForTesting
    var onAfterStatFlushed: ((SendbirdException?) -> Unit)?
}
