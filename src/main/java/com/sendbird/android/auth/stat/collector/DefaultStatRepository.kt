/*
 * Buffers default stats for upload in two in-memory lists backed by DefaultStatPrefs.
 * initInBackground loads persisted stats into the pending list. saveStats puts new stats into
 * pending while the state is PENDING, or into the cached list otherwise, and appends each one to
 * the prefs. A change to ENABLED or COLLECT_ONLY drains pending into cached through saveStats,
 * while DISABLED wipes everything. Uploads read the head of cached with take, and onStatsSent then
 * drops as many entries from the head as it was given.
 */
package com.sendbird.android.auth.stat.collector

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.auth.internal.utils.copyAndClear
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.DefaultStat
import com.sendbird.android.auth.stat.DefaultStatPrefs
import com.sendbird.android.auth.stat.StatCollectorManager.State
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

internal class DefaultStatRepository(context: Context, appId: String) : StatRepository {
    @VisibleForTesting
    val defaultStatPrefs: DefaultStatPrefs by lazy { DefaultStatPrefs(context, appId) }
    @VisibleForTesting
    val cachedDefaultStats: MutableList<DefaultStat> = ArrayList()
    @VisibleForTesting
    val pendingDefaultStats: MutableList<DefaultStat> = ArrayList()

    @WorkerThread
    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.removeAll {
                it.type !in allowedStatTypes
            }
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.removeAll {
                it.type !in allowedStatTypes
            }
        }
        defaultStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.clear()
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.clear()
        }
        defaultStatPrefs.clearAll()
    }

    @WorkerThread
    override fun initInBackground() {
        val stats = defaultStatPrefs.stats
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.addAll(stats)
        }
    }

    /**
     * Nothing is sent unless cached holds more than lowerThreshold stats. From auth, only the time
     * since the last successful send matters. Otherwise a negative minStatCount blocks sending and
     * the count rule applies: minStatCount 5 sends at 5, 20 and 40 but not at 6 or 21.
     */
    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val count = cachedDefaultStats.size
        val lowerThreshold = statConfig.lowerThreshold
        Logger.dev("++ DefaultStatRepository appendStatAsJson. count: $count lowerThreshold=$lowerThreshold, fromAuth=$fromAuth")
        if (count <= lowerThreshold) {
            return false
        }

        var send = false

        if (fromAuth) {
            val lastSentAt = defaultStatPrefs.lastSentAt
            val minInterval = statConfig.minIntervalSec * 1000
            val interval = getDeviceTimestamp() - lastSentAt
            Logger.dev("++ DefaultStatRepository lastSentAt: $lastSentAt, interval: $interval, minInterval: $minInterval")
            if (interval < minInterval) {
                return send
            }
        } else {
            val minStatCount = statConfig.minStatCount
            if (minStatCount < 0) {
                return send
            }
            // Outside of auth, send once the minimum count is reached and then on every multiple of 20.
            if (count != minStatCount && count.mod(20) != 0) {
                return send
            }
        }
        send = true
        return send
    }

    override fun onStatStatusChanged(
        state: State,
        statConfig: StatConfig
    ) {
        Logger.dev(">> DefaultStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            State.DISABLED -> clearStats()
            State.ENABLED, State.COLLECT_ONLY -> {
                // Copying before clearing lets saveStats run on each stat without holding the
                // pending list. Because the state is no longer PENDING, each stat lands in cached
                // and is appended to the prefs.
                val stats = pendingDefaultStats.copyAndClear()
                stats.forEach {
                    saveStats(state, it)
                }
            }
            else -> {}
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DefaultStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure the cache and prefs are left as they are, so the same stats are taken again
        // next time.
        if (e == null) {
            var remaining = listOf<DefaultStat>()
            synchronized(cachedDefaultStats) {
                try {
                    // With 30 cached and 20 sent, remaining is the last 10. If more stats are
                    // reported than are cached, subList throws, remaining stays empty and the
                    // cache is emptied.
                    remaining = cachedDefaultStats.subList(stats.size, cachedDefaultStats.size).toList()
                } catch (_: Exception) {}
                cachedDefaultStats.clear()
                cachedDefaultStats.addAll(remaining)
                Logger.dev("sent stats: ${stats.size}, remaining: ${remaining.size}, cached stat count: ${cachedDefaultStats.size}")
                // The prefs are rewritten to hold only the unsent remainder, still under the cache
                // lock so they match the in-memory list.
                defaultStatPrefs.updateLastSentAt()
                defaultStatPrefs.clearStats()
                defaultStatPrefs.setStats(remaining)
            }
        }
    }

    override fun saveStats(
        state: State,
        stat: BaseStat
    ): Boolean {
        Logger.dev(">> DefaultStatRepository::saveStats(stat: $stat) state: $state")
        if (stat !is DefaultStat) {
            Logger.dev(">> DefaultStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }
        when (state) {
            State.DISABLED -> {
                return false
            }
            State.PENDING -> {
                synchronized(pendingDefaultStats) {
                    pendingDefaultStats.add(stat)
                }
                defaultStatPrefs.appendStat(stat)
            }
            State.ENABLED, State.COLLECT_ONLY -> {
                synchronized(cachedDefaultStats) {
                    cachedDefaultStats.add(stat)
                    defaultStatPrefs.appendStat(stat)
                }
            }
        }
        return true
    }
    override fun take(count: Int): List<BaseStat> {
        return synchronized(cachedDefaultStats) {
            return cachedDefaultStats.take(count)
        }
    }
}
