/*
 * Persists realtime stats in a private SharedPreferences file as a set of Gson JSON strings,
 * together with the last time stats were sent. Each write reads the decoded list, changes it and
 * rewrites the whole set. The mutating methods are synchronized on the instance so these
 * read-modify-write steps do not interleave. Construction passes appId to resetIfAppIdChanged on
 * the stored preferences.
 */
package com.sendbird.android.auth.stat

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.internal.utils.resetIfAppIdChanged
import com.sendbird.android.auth.log.Logger

internal class NotificationStatPrefs(context: Context, appId: String) {
    /**
     * Although lazy, the file is opened during construction because init reads it.
     */
    private val preferences: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(PREFERENCE_NOTIFICATION_STAT_FILE_NAME, Context.MODE_PRIVATE) }

    fun getPreferences() = preferences.value

    /**
     * Entries that toRealtimeStat cannot turn into a stat are dropped.
     */
    val stats: List<RealtimeStat>
        get() = (getPreferences().getStringSet("PREFERENCE_KEY_STATS", mutableSetOf())?.toMutableSet() ?: mutableSetOf())
            .mapNotNull { it.toRealtimeStat() }

    @Synchronized
    internal fun appendStat(stat: RealtimeStat) {
        Logger.d("appendStat(stat: $stat)")
        // Because stats are saved as a set of JSON strings, a stat whose JSON matches a stored one
        // is kept only once.
        val stats = this.stats + stat
        getPreferences().edit {
            val statJsonString = stats.map { GsonHolder.gson.toJson(it) }.toSet()
            putStringSet("PREFERENCE_KEY_STATS", statJsonString)
        }
    }

    @Synchronized
    internal fun setStats(stats: List<RealtimeStat>) {
        getPreferences().edit {
            val statJsonString = stats.map { GsonHolder.gson.toJson(it) }.toSet()
            putStringSet("PREFERENCE_KEY_STATS", statJsonString)
        }
    }

    @Synchronized
    internal fun clearStats() {
        Logger.d("clearStats()")
        // Removes only the stats, unlike clearAll, which also drops the last-sent time.
        getPreferences().edit {
            remove("PREFERENCE_KEY_STATS")
        }
    }

    @Synchronized
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
        val allowedStats = stats.filter { allowedStatTypes.contains(it.type) }
        setStats(allowedStats)
    }

    @Synchronized
    internal fun clearAll() {
        Logger.d("clearAll()")
        getPreferences().edit {
            clear()
        }
    }

    @Synchronized
    internal fun updateLastSentAt(timeMillis: Long = getDeviceTimestamp()) {
        Logger.d("updateLastSentAt()")
        // The value only moves forward. When nothing has been stored yet, the given time is
        // stored as is.
        val updateTarget = timeMillis.takeIf {
            // The contains check matters because lastSentAt defaults to the current time, which
            // would block a first write of any earlier time. Example: with 1000 stored, a call
            // with 900 returns early and one with 1200 stores 1200.
            !getPreferences().contains("PREFERENCE_KEY_LAST_SENT_AT") || lastSentAt < timeMillis
        } ?: return
        getPreferences().edit {
            putLong("PREFERENCE_KEY_LAST_SENT_AT", updateTarget)
        }
    }

    internal val lastSentAt: Long
        get() = getPreferences().getLong("PREFERENCE_KEY_LAST_SENT_AT", getDeviceTimestamp())

    init {
        getPreferences().resetIfAppIdChanged(appId)
    }
}
