/*
 * Keeps daily record stats in a private SharedPreferences file, one JSON string per key, next to a
 * last-sent timestamp and an app id entry that isStatKey filters out. upsert merges into the
 * stored stat, remove writes a "deleted" marker that later upserts respect, and upload reads take
 * only keys without today's yyyyMMdd string. Every writer is @Synchronized on the instance, but
 * the readers are not.
 */
package com.sendbird.android.auth.stat

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.internal.utils.deviceTimestamp
import com.sendbird.android.auth.internal.utils.resetIfAppIdChanged
import com.sendbird.android.auth.internal.utils.toDateString
import com.sendbird.android.auth.log.Logger

internal class DailyRecordStatPrefs(
    context: Context,
    appId: String
) {
    /**
     * Declared above init, because init already reads preferences and so opens the file during
     * construction.
     */
    private val preferencesLazy = lazy {
        context.getSharedPreferences(PREFERENCE_FILE_NAME_DAILY_RECORD_STATS, Context.MODE_PRIVATE)
    }

    init {
        preferences.resetIfAppIdChanged(appId)
    }

    @Synchronized
    internal fun clearAll() {
        preferences.edit().clear().apply()
    }

    @Synchronized
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
        preferences.all
            .filter { (key, value) ->
                val dailyRecordStat = (value as? String)?.toDailyRecordStat()
                // Besides stat keys whose type is not in allowedStatTypes, this also drops entries
                // whose value is not a String or parses to null; the two bookkeeping keys are
                // never removed.
                isStatKey(key) &&
                        (dailyRecordStat == null || !allowedStatTypes.contains(dailyRecordStat.type))
            }
            .also { disallowedStats ->
                preferences.edit {
                    disallowedStats.forEach { (key, _) -> remove(key) }
                }
            }
    }

    val dailyRecordStats: List<DailyRecordStat>
        get() = preferences.all.keys
            .filter { isStatKey(it) }
            .mapNotNull { key ->
                preferences.getString(key, null)?.toDailyRecordStat()
            }

    /**
     * Defaults to 0, so the first updateLastSentAt with a positive time always stores it.
     */
    internal val lastSentAt: Long
        get() = preferences.getLong("PREFERENCE_KEY_LAST_SENT_AT", 0L)

    internal val preferences: SharedPreferences
        get() = preferencesLazy.value

    // Only stats whose key does not carry today's date are counted.
    val uploadCandidateStatCount: Int
        get() = preferences.all.keys
            .filter { key ->
                isStatKey(key) &&
                        deviceTimestamp.toDateString("yyyyMMdd")?.let { today -> !key.contains(today) } ?: false
            }.count()

    /**
     * Uses the same key filter as uploadCandidateStatCount: if today's date can't be formatted, no
     * key qualifies and the list is empty, and keys whose value does not parse are skipped.
     */
    internal fun getUploadCandidateStats(): List<DailyRecordStat> {
        val nonTodayStatKeys = preferences.all.keys
            .filter { key ->
                isStatKey(key) &&
                        deviceTimestamp.toDateString("yyyyMMdd")?.let { today -> !key.contains(today) } ?: false
            }

        return nonTodayStatKeys
            .mapNotNull { key ->
                preferences.getString(key, null)?.toDailyRecordStat()
            }
    }

    @Synchronized
    internal fun remove(stat: DailyRecordStat) {
        remove(listOf(stat))
    }

    @Synchronized
    internal fun updateLastSentAt(ts: Long = deviceTimestamp) {
        Logger.d("DailyStats updateLastSentAt()")
        // Keeps the timestamp from moving backwards, so an equal or older ts is ignored.
        if (lastSentAt >= ts) return
        preferences.edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", ts).apply()
    }

    @Synchronized
    internal fun upsert(stat: DailyRecordStat) {
        val savedStatString = preferences.getString(stat.key, null)

        if (savedStatString == "deleted") {
            return // The deletion takes an advantage over update.
        }

        // A saved stat is merged with the new one through update and the result replaces it;
        // without one, the new stat is stored as is.
        val statToSave = savedStatString?.toDailyRecordStat()?.let { savedStat ->
            savedStat.update(stat)
        } ?: stat

        preferences.edit().putString(stat.key, GsonHolder.gson.toJson(statToSave)).apply()
    }

    @Synchronized
    internal fun remove(stats: List<BaseStat>) {
        // Stats of other types are ignored, and duplicate keys collapse into a single marker
        // write, all within one edit.
        val dailyRecordStats = stats.filterIsInstance(DailyRecordStat::class.java)
        val keysToDelete = dailyRecordStats.map { it.key }.toSet()
        preferences.edit {
            keysToDelete.forEach { key ->
                putString(key, "deleted")
            }
        }
    }

    companion object {
        private fun isStatKey(key: String) = key != "PREFERENCE_KEY_LAST_SENT_AT" &&
                key != "PREFERENCE_KEY_APP_ID"
    }
}
