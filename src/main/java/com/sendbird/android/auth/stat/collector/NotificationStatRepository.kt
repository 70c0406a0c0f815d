/*
 * Buffers realtime notification stats for upload in cached and pending lists backed by
 * NotificationStatPrefs, following the same pending-to-cached flow as the other repositories. It
 * also remembers every successfully sent stat in sentStats. saveStats refuses a stat that equals
 * one already sent or already cached, so a stat resubmitted after upload is not counted twice. The
 * sending rule combines a count threshold with a time fallback that applies only after at least
 * one recorded send.
 */
package com.sendbird.android.auth.stat.collector

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.auth.internal.utils.copyAndClear
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.NotificationStatPrefs
import com.sendbird.android.auth.stat.RealtimeStat
import com.sendbird.android.auth.stat.StatCollectorManager.State
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

internal class NotificationStatRepository(context: Context, appId: String) : StatRepository {
    @VisibleForTesting
    val statsPrefs: NotificationStatPrefs by lazy { NotificationStatPrefs(context, appId) }
    @VisibleForTesting
    val cachedStats: MutableList<RealtimeStat> = ArrayList()
    @VisibleForTesting
    val pendingStats: MutableList<RealtimeStat> = ArrayList()
    /**
     * Grows with each successful send. clearStats and clearDisallowedStats leave it untouched, so
     * a sent stat stays rejected for the repository's lifetime.
     */
    private val sentStats = HashSet<BaseStat>()

    @WorkerThread
    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedStats) {
            cachedStats.removeAll {
                it.type !in allowedStatTypes
            }
        }
        synchronized(pendingStats) {
            pendingStats.removeAll {
                it.type !in allowedStatTypes
            }
        }
        statsPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        synchronized(cachedStats) {
            cachedStats.clear()
        }
        synchronized(pendingStats) {
            pendingStats.clear()
        }
        statsPrefs.clearAll()
    }

    @WorkerThread
    override fun initInBackground() {
        // Persisted stats go to pending, not cached, and reach cached only when the state changes
        // to ENABLED or COLLECT_ONLY.
        val stats = statsPrefs.stats
        synchronized(pendingStats) {
            pendingStats.addAll(stats)
        }
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val count = cachedStats.size
        val minStatCount = statConfig.minStatCount
        val lowerThreshold = statConfig.lowerThreshold
        Logger.dev("++ NotificationStatRepository appendStatAsJson. count: $count, minStatCount: $minStatCount, lowerThreshold=$lowerThreshold")
        // Example with lowerThreshold 0, minStatCount 10 and minIntervalSec 60: 12 cached sends at
        // once; 4 cached with lastSentAt 0 waits; 4 cached with 70000 ms since the last send
        // sends, since 70000 >= 60000.
        if (count <= lowerThreshold) {
            return false
        }
        var send = count >= minStatCount
        val lastSentAt = statsPrefs.lastSentAt
        // A lastSentAt of zero or less skips the time fallback, so before any recorded send only
        // minStatCount can trigger an upload.
        if (!send && lastSentAt > 0) {
            val minInterval = statConfig.minIntervalSec * 1000
            val interval = getDeviceTimestamp() - lastSentAt
            Logger.dev("interval: $interval, minInterval: $minInterval")
            send = interval >= minInterval
        }
        return send
    }

    override fun onStatStatusChanged(
        state: State,
        statConfig: StatConfig
    ) {
        Logger.dev(">> NotificationStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            State.DISABLED -> clearStats()
            State.ENABLED, State.COLLECT_ONLY -> {
                // saveStats runs its duplicate checks on each drained stat, so one already cached
                // or sent is dropped.
                val stats = pendingStats.copyAndClear()
                stats.forEach {
                    saveStats(state, it)
                }
            }

            else -> {}
        }
    }

    override fun onStatsSent(
        stats: List<BaseStat>,
        e: SendbirdException?
    ) {
        Logger.dev(">> NotificationStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        if (e == null) {
            var remaining = listOf<RealtimeStat>()
            synchronized(cachedStats) {
                try {
                    // Removes as many stats from the head as were sent. A size larger than the
                    // cache makes subList throw, which leaves remaining empty and the cache
                    // cleared.
                    remaining = cachedStats.subList(stats.size, cachedStats.size).toList()
                } catch (_: Exception) {}
                cachedStats.clear()
                cachedStats.addAll(remaining)
                Logger.dev("sent stats: ${stats.size}, remaining: ${remaining.size}, cached stat count: ${cachedStats.size}")
            }
            synchronized(sentStats) {
                // Recorded so that a later saveStats of an equal stat is rejected.
                sentStats.addAll(stats)
            }
            statsPrefs.updateLastSentAt()
            statsPrefs.clearStats()
            // The prefs end up holding only the unsent remainder.
            statsPrefs.setStats(remaining)
        }
    }

    override fun saveStats(
        state: State,
        stat: BaseStat
    ): Boolean {
        Logger.dev(">> NotificationStatRepository::saveStats(stat: $stat) state: $state")
        if (stat !is RealtimeStat) {
            Logger.dev(">> NotificationStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }
        // Duplicate checks rely on RealtimeStat equality through equals and hashCode.
        synchronized(sentStats) {
            if (sentStats.contains(stat)) {
                Logger.dev(">> NotificationStatRepository::appendStats(stat: $stat) already sent")
                return false
            }
        }
        synchronized(cachedStats) {
            if (cachedStats.contains(stat)) {
                Logger.dev(">> NotificationStatRepository::appendStats(stat: $stat) already cached")
                return false
            }
        }
        when (state) {
            State.DISABLED -> {
                return false
            }
            State.PENDING -> {
                synchronized(pendingStats) {
                    pendingStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }
            State.ENABLED, State.COLLECT_ONLY -> {
                synchronized(cachedStats) {
                    cachedStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }
        }
        return true
    }
    /**
     * Returns up to count stats from the head of cached without removing them; removal happens in
     * onStatsSent.
     */
    override fun take(count: Int): List<BaseStat> {
        return synchronized(cachedStats) {
            return cachedStats.take(count)
        }
    }
}
