/*
 * Stores daily record stats only in DailyRecordStatPrefs, with no in-memory list, and decides when
 * they may be uploaded. saveStats upserts any DailyRecordStat unless stats are disabled, and take
 * reads upload candidates straight from the prefs. A successful onStatsSent stamps the send time
 * and removes the sent records, and switching to DISABLED wipes the prefs.
 */
package com.sendbird.android.auth.stat.collector

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.DailyRecordStat
import com.sendbird.android.auth.stat.DailyRecordStatPrefs
import com.sendbird.android.auth.stat.StatCollectorManager.State
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

internal class DailyStatRepository(context: Context, appId: String) : StatRepository {
    @VisibleForTesting
    val dailyRecordStatPrefs: DailyRecordStatPrefs by lazy { DailyRecordStatPrefs(context, appId) }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        dailyRecordStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        dailyRecordStatPrefs.clearAll()
    }

    /**
     * Nothing to preload, since every method reads and writes the prefs directly.
     */
    override fun initInBackground() {

    }

    /**
     * Sendable only when at least one upload candidate exists and minIntervalSec has passed since
     * the last successful send. For example, minIntervalSec 60 gives 60000 ms, so lastSentAt
     * 1000000 at device time 1050000 (an interval of 50000) returns false.
     */
    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val minInterval = statConfig.minIntervalSec * 1000
        val count = dailyRecordStatPrefs.uploadCandidateStatCount
        Logger.dev("isSendable() count: $count")
        if (count <= 0) {
            return false
        }
        val lastSentAt = dailyRecordStatPrefs.lastSentAt
        val interval = getDeviceTimestamp() - lastSentAt
        Logger.dev("isSendable() interval: $interval, count: $count, minimum interval: $minInterval")
        return interval >= minInterval
    }

    override fun onStatStatusChanged(
        state: State,
        statConfig: StatConfig
    ) {
        Logger.dev(">> DailyStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            State.DISABLED -> clearStats()
            else -> {}
        }
    }

    override fun onStatsSent(
        stats: List<BaseStat>,
        e: SendbirdException?
    ) {
        Logger.dev(">> DailyStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure nothing changes, so the same records stay candidates for the next attempt.
        if (e == null) {
            dailyRecordStatPrefs.updateLastSentAt()
            dailyRecordStatPrefs.remove(stats)
        }
    }

    override fun saveStats(
        state: State,
        stat: BaseStat
    ): Boolean {
        Logger.dev(">> DailyStatRepository::saveStats(stat: $stat) state: $state")
        if (stat !is DailyRecordStat) {
            Logger.dev(">> DailyStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }
        when (state) {
            State.DISABLED -> {
                return false
            }
            // Pending stats are upserted exactly like enabled ones; only DISABLED rejects a stat.
            State.PENDING -> {
                dailyRecordStatPrefs.upsert(stat)
            }
            State.ENABLED, State.COLLECT_ONLY -> {
                dailyRecordStatPrefs.upsert(stat)
            }
        }
        return true
    }

    override fun take(count: Int): List<BaseStat> {
        return dailyRecordStatPrefs.getUploadCandidateStats().take(count)
    }
}
