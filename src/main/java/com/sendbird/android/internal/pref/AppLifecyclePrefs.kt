/*
 * Wraps one SharedPreferences instance with getters that return null and setters that do nothing
 * until preferences has been assigned. init runs PrefsInitTask on a single-thread executor and
 * blocks until it finishes. Every other call checks isUninitialized first, so reads made before
 * setup give null and writes are dropped. migrateFromLocalCachePrefs copies three keys from
 * LocalCachePrefs through the same put methods, so it has effect only after setup.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.pref.LocalCachePrefs
import unnamed.PrefsInitTask

internal object AppLifecyclePrefs {
    /**
     * Nothing in this object assigns it, and reading it unassigned throws, so every accessor
     * checks isUninitialized before touching it.
     */
    lateinit var preferences: SharedPreferences

    val isUninitialized: Boolean
        get() = !::preferences.isInitialized

    fun clearAll() {
        if (isUninitialized) return
        preferences.edit().clear().apply()
    }

    fun getBoolean(key: String): Boolean? {
        if (isUninitialized) return null
        // The contains check tells a missing key, which gives null, apart from a stored false; the
        // false default is never returned for an absent key.
        return if (preferences.contains(key)) preferences.getBoolean(key, false) else null
    }

    fun getInt(key: String): Int? {
        if (isUninitialized) return null
        return if (preferences.contains(key)) preferences.getInt(key, 0) else null
    }

    fun getLong(key: String): Long? {
        if (isUninitialized) return null
        return if (preferences.contains(key)) preferences.getLong(key, 0L) else null
    }

    fun getString(key: String): String? {
        if (isUninitialized) return null
        return if (preferences.contains(key)) preferences.getString(key, "") else null
    }

    /**
     * Synchronized so concurrent callers run one at a time; once preferences is assigned, later
     * calls return true at once.
     */
    @Synchronized
    fun init(context: Context): Boolean {
        if (!isUninitialized) return true

        val executor = NamedExecutors.newSingleThreadExecutor("lcp_init")
        try {
            // get() blocks until the task ends, and any exception from the task or the wait makes
            // init return false.
            executor.submit(PrefsInitTask(context, 0)).get()
        } catch (e: Throwable) {
            // The executor is shut down on both the failure and success paths so its thread does
            // not linger.
            executor.shutdown()
            return false
        }
        executor.shutdown()
        return true
    }

    /**
     * Copies only the keys that LocalCachePrefs holds, overwriting values stored here under the
     * same names.
     */
    fun migrateFromLocalCachePrefs() {
        LocalCachePrefs.getString("KEY_CURRENT_APPID")?.let {
            putString("KEY_CURRENT_APPID", it)
        }
        LocalCachePrefs.getBoolean("KEY_SQLCIPHER_ENABLED")?.let {
            putBoolean("KEY_SQLCIPHER_ENABLED", it)
        }
        LocalCachePrefs.getString("KEY_CURRENT_API_HOST")?.let {
            putString("KEY_CURRENT_API_HOST", it)
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        if (isUninitialized) return
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        if (isUninitialized) return
        preferences.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        if (isUninitialized) return
        preferences.edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String) {
        if (isUninitialized) return
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        if (isUninitialized) return
        // Only opens an editor when the key actually exists.
        if (preferences.contains(key)) preferences.edit().remove(key).apply()
    }
}
