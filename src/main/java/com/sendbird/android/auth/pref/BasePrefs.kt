/*
 * Gives any SharedPreferences-backed store typed getters, setters and removal, built on two
 * members the implementer supplies: the file name and getPreferences. Each default method calls
 * getPreferences first. When that returns null, a getter returns null and a setter or removal does
 * nothing, so a store that is not open yet behaves as empty. Writes go through apply, which
 * updates the in-memory values at once and writes to disk asynchronously.
 */
package com.sendbird.android.auth.pref

import android.content.Context
import android.content.SharedPreferences

interface BasePrefs {
    val PREFERENCE_FILE_NAME: String

    fun init(context: Context): Boolean
    fun getPreferences(): SharedPreferences?

    fun clearAll() {
        getPreferences()?.let { prefs ->
            prefs.edit().clear().apply()
        }
    }

    fun getInt(key: String): Int? {
        return getPreferences()?.let { prefs ->
            if (prefs.contains(key)) {
                prefs.getInt(key, 0)
            } else {
                null
            }
        }
    }

    fun getLong(key: String): Long? {
        return getPreferences()?.let { prefs ->
            if (prefs.contains(key)) {
                prefs.getLong(key, 0L)
            } else {
                null
            }
        }
    }

    fun getBoolean(key: String): Boolean? {
        return getPreferences()?.let { prefs ->
            if (prefs.contains(key)) {
                // A stored false gives false and an absent key gives null, so callers can tell
                // "off" from "never set".
                prefs.getBoolean(key, false)
            } else {
                null
            }
        }
    }

    fun getString(key: String): String? {
        return getPreferences()?.let { prefs ->
            if (prefs.contains(key)) {
                // The "" default is never returned for a missing key, because that case has
                // already returned null.
                prefs.getString(key, "")
            } else {
                null
            }
        }
    }

    fun putLong(key: String, value: Long) {
        getPreferences()?.let { prefs ->
            prefs.edit().putLong(key, value).apply()
        }
    }

    fun putInt(key: String, value: Int) {
        getPreferences()?.let { prefs ->
            prefs.edit().putInt(key, value).apply()
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        getPreferences()?.let { prefs ->
            prefs.edit().putBoolean(key, value).apply()
        }
    }

    fun putString(key: String, value: String) {
        getPreferences()?.let { prefs ->
            prefs.edit().putString(key, value).apply()
        }
    }

    fun remove(key: String) {
        getPreferences()?.let { prefs ->
            prefs.contains(key).let { contains ->
                if (contains) {
                    prefs.edit().remove(key).apply()
                }
            }
        }
    }
}
