/*
 * Keeps default stats in a private SharedPreferences file as one string set of JSON entries, plus
 * a separate count entry and a last-sent timestamp. appendStat and clearDisallowedStats read the
 * whole list, change it, and write the set and count back in one edit under the instance's lock.
 * clearStats empties the set and count but keeps the timestamp, while clearAll wipes the file.
 */
package com.sendbird.android.auth.stat

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.internal.utils.deviceTimestamp
import com.sendbird.android.auth.internal.utils.resetIfAppIdChanged
import com.sendbird.android.auth.log.Logger

internal class DefaultStatPrefs(
    context: Context,
    appId: String
) {
    /**
     * Must stay above init, which reads preferences during construction.
     */
    private val preferencesLazy = lazy {
        context.getSharedPreferences(PREFERENCE_FILE_NAME_STATS, Context.MODE_PRIVATE)
    }

    init {
        preferences.resetIfAppIdChanged(appId)
    }

    @Synchronized
    internal fun appendStat(stat: DefaultStat) {
        Logger.d("appendStat(stat: $stat)")
        // The whole list is re-serialized, while the count is read and bumped from its own entry
        // rather than taken from the set size.
        val newStats = stats + stat
        val newStatCount = statCount + 1

        preferences.edit {
            putStringSet("PREFERENCE_KEY_STATS", newStats.mapNotNull { GsonHolder.gson.toJson(it) }.toMutableSet())
            putInt("PREFERENCE_KEY_STAT_COUNT", newStatCount)
        }
    }

    @Synchronized
    fun clearAll() {
        Logger.d("clearAll()")
        preferences.edit().clear().apply()
    }

    @Synchronized
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
        setStats(stats.filter { it.type in allowedStatTypes })
    }

    @Synchronized
    internal fun clearStats() {
        Logger.d("clearStats()")
        preferences.edit {
            remove("PREFERENCE_KEY_STATS")
            putInt("PREFERENCE_KEY_STAT_COUNT", 0)
        }
    }

    /**
     * With nothing stored, the current device time is returned; the first updateLastSentAt always
     * stores its time.
     */
    internal val lastSentAt: Long
        get() = preferences.getLong("PREFERENCE_KEY_LAST_SENT_AT", deviceTimestamp)

    private val preferences: SharedPreferences
        get() = preferencesLazy.value

    val statCount: Int
        get() = preferences.getInt("PREFERENCE_KEY_STAT_COUNT", 0)

    /**
     * Entries that fail to parse are dropped, so this list can be shorter than the stored set.
     */
    val stats: List<DefaultStat>
        get() = preferences.getStringSet("PREFERENCE_KEY_STATS", mutableSetOf())
            ?.mapNotNull { it.toDefaultStat() } ?: emptyList()

    @Synchronized
    internal fun setStats(stats: List<DefaultStat>) {
        preferences.edit {
            putStringSet(
                "PREFERENCE_KEY_STATS",
                stats.map { GsonHolder.gson.toJson(it) }.toSet()
            )
            putInt("PREFERENCE_KEY_STAT_COUNT", stats.size)
        }
    }

    @Synchronized
    fun updateLastSentAt(ts: Long = deviceTimestamp) {
        Logger.d("updateLastSentAt()")
        // The contains check matters because lastSentAt falls back to the current time, which
        // would usually be at least ts and block the first write; once a value is stored, equal or
        // older times are ignored.
        if (preferences.contains("PREFERENCE_KEY_LAST_SENT_AT") && lastSentAt >= ts) return
        preferences.edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", ts).apply()
    }
}
