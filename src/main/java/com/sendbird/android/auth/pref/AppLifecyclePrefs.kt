/*
 * Keeps app-level settings in a private SharedPreferences file that is opened on a background
 * task, so BasePrefs reads return null and writes are silently skipped until that task has run.
 * init only schedules the open and returns at once. migrateFromLocalCachePrefs copies the app id,
 * SQLCipher flag and API host from another BasePrefs store, and clearLocalCachedPrefs removes the
 * first two of those again.
 */
package com.sendbird.android.auth.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.submitOnce

internal object AppLifecyclePrefs: BasePrefs {
    private const val KEY_CURRENT_APPID = "KEY_CURRENT_APPID"
    private const val KEY_SQLCIPHER_ENABLED = "KEY_SQLCIPHER_ENABLED"
    private const val KEY_CURRENT_API_HOST = "KEY_CURRENT_API_HOST"

    override val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.app_lifecycle_preference"

    // Stays null until the asynchronous init has run.
    internal var preferences: SharedPreferences? = null
    @Synchronized override fun getPreferences(): SharedPreferences? {
        return preferences
    }

    @Synchronized
    override fun init(context: Context): Boolean {
        // Returning early stops another open from being scheduled once the file is already set.
        if (preferences != null) {
            return true
        }
        NamedExecutors.submitOnce("alcp_init") {
            // This locks the same monitor that @Synchronized uses on this object, and the null
            // check is repeated inside it, so a second task that runs later cannot replace an
            // already opened file.
            synchronized(AppLifecyclePrefs) {
                if (preferences == null) {
                    preferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
                }
            }
        }
        // This is true even when the file is not open yet, so the result does not tell callers
        // whether the store is ready.
        return true
    }

    fun clearLocalCachedPrefs() {
        remove(KEY_CURRENT_APPID)
        remove(KEY_SQLCIPHER_ENABLED)
    }

    fun migrateFromLocalCachePrefs(localCachePrefs: BasePrefs) {
        localCachePrefs.getString(KEY_CURRENT_APPID)?.let { appId ->
            putString(KEY_CURRENT_APPID, appId)
        }
        localCachePrefs.getBoolean(KEY_SQLCIPHER_ENABLED)?.let { enabled ->
            putBoolean(KEY_SQLCIPHER_ENABLED, enabled)
        }
        localCachePrefs.getString(KEY_CURRENT_API_HOST)?.let { apiHost ->
            if (getString(KEY_CURRENT_API_HOST) == null) {
                putString(KEY_CURRENT_API_HOST, apiHost)
            }
        }
    }
}
