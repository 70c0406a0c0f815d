/*
 * Storage contract behind StatCollectorContractImpl: it saves incoming stats, prunes them by type,
 * hands out batches of up to count items for upload and is told the result of each send through
 * onStatsSent.
 */
package com.sendbird.android.auth.stat.collector

import androidx.annotation.WorkerThread

import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

internal interface StatRepository {
    fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean
    fun clearStats()
    fun clearDisallowedStats(allowedStatTypes: Set<StatType>)
    fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean
    fun take(count: Int): List<BaseStat>

    @WorkerThread
    fun onStatStatusChanged(
        state: StatCollectorManager.State,
        statConfig: StatConfig,
    )

    @WorkerThread
    fun initInBackground()

    /**
     * e is null when the batch was accepted and holds the failure otherwise.
     */
    fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?)
}
