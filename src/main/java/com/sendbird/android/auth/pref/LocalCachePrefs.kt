/*
 * Holds local-cache sync state in a private preference file that is opened on a background task,
 * the same way as the other lifecycle stores. Until that task has run, BasePrefs reads return null
 * and writes are dropped. clearAllLocalCachePrefs wipes the whole file but carries the changelog
 * base timestamp across. removeChannelSyncData deletes only the listed channel sync keys and
 * leaves every other key in place.
 */
package com.sendbird.android.auth.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.submitOnce

internal object LocalCachePrefs: BasePrefs {
    /**
     * This is the only key that survives clearAllLocalCachePrefs.
     */
    private const val KEY_CHANGELOG_BASE_TS = "KEY_CHANGELOG_BASE_TS"
    // For Channel
    private const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
    private const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
    private const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"
    private const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN"
    private const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS"
    private const val KEY_CHANNEL_SYNC_COMPLETE = "KEY_CHANNEL_SYNC_COMPLETE"
    private const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE_V2 = "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE_V2"
    private const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL_V2 = "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL_V2"
    private const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL_V2 = "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL_V2"
    private const val KEY_FASTEST_COMPLETED_ORDER = "KEY_FASTEST_COMPLETED_ORDER"
    private const val KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE = "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
    private const val KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL = "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
    private const val KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL = "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"

    override val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.local_cache_preference"

    // Stays null until the asynchronous init has run.
    internal var preferences: SharedPreferences? = null
    @Synchronized override fun getPreferences(): SharedPreferences? {
        return preferences
    }

    @Synchronized
    override fun init(context: Context): Boolean {
        // Once the file is set, no further open is scheduled.
        if (preferences != null) {
            return true
        }
        NamedExecutors.submitOnce("lcp_init") {
            // This locks the same monitor as the @Synchronized methods, and the null check is
            // repeated inside it, so a later task leaves an already opened file in place.
            synchronized(LocalCachePrefs) {
                if (preferences == null) {
                    preferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
                }
            }
        }
        // This is true whether or not the file is open yet.
        return true
    }

    fun clearAllLocalCachePrefs() {
        // The value is read before clearAll erases it. A null result means there was nothing to
        // restore, which includes the case where the file is not open yet.
        val baseTs = getLong(KEY_CHANGELOG_BASE_TS)

        clearAll()

        // Restoring only a non-null value keeps an absent key absent instead of writing a default.
        if (baseTs != null) {
            putLong(KEY_CHANGELOG_BASE_TS, baseTs)
        }
    }

    /**
     * This removes the channel sync keys: the V2 synced tokens, the per-order changelog tokens,
     * the completion flags, the unordered changelog token and its timestamp, and the per-order
     * synced URL keys. KEY_CHANGELOG_BASE_TS is not touched. Each remove is skipped when its key
     * is absent or the file is not open.
     */
    fun removeChannelSyncData() {
        remove(KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE_V2)
        remove(KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL_V2)
        remove(KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL_V2)

        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL)

        remove(KEY_CHANNEL_SYNC_COMPLETE)
        remove(KEY_FASTEST_COMPLETED_ORDER)

        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS)

        remove(KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE)
        remove(KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL)
        remove(KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL)
    }
}
