/*
 * Wraps one SharedPreferences instance, opened lazily from a tag and mode, with typed getters and
 * setters. Getters return the caller's default when a key is missing; setters write one key and
 * apply it asynchronously. The application context comes from ApplicationProvider at construction.
 */
package com.weldelin.dabang.lib.sharedpref.core

import android.content.Context
import android.content.SharedPreferences
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.sharedpref.Tags
import unnamed.MultiActionLambda

class SharedPreferenceBuilder(
    tag: String,
    mode: Int
) {

    /**
     * The app's main preference file, the one the template's SessionManager shares.
     */
    constructor() : this(Tags.GIT_PREF_TAG, Context.MODE_PRIVATE)

    /**
     * A private preference file of the given application.
     */
    constructor(context: Context, tag: String) : this(tag, Context.MODE_PRIVATE)

    companion object {
        const val DEFAULT_STRING = ""
        const val DEFAULT_LONG: Long = 0
    }

    /**
     * Read when the builder is constructed, so ApplicationProvider must be ready before any
     * builder is created.
     */
    internal val mContext: Context = ApplicationProvider.getContext()
    // MultiActionLambda's last case opens the file.
    @Suppress("UNCHECKED_CAST")
    private val sharedPreferencesLazy by lazy(MultiActionLambda(this, tag, mode, 6) as () -> SharedPreferences)

    /**
     * The first call runs the lazy initializer; later calls return the same instance.
     */
    fun getSharedPreferences(): SharedPreferences {
        return sharedPreferencesLazy
    }

    val sharedPreference: SharedPreferences
        get() = getSharedPreferences()

    fun getBooleanPref(key: String, defaultValue: Boolean = false): Boolean {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    fun getIntPref(key: String, defaultValue: Int = 0): Int {
        return getSharedPreferences().getInt(key, defaultValue)
    }

    fun getLongPref(key: String, defaultValue: Long = DEFAULT_LONG): Long {
        return getSharedPreferences().getLong(key, defaultValue)
    }

    /**
     * The Elvis fallback keeps the Kotlin return non-null even though getString is declared
     * nullable.
     */
    fun getStringPref(key: String, default: String = DEFAULT_STRING): String {
        return getSharedPreferences().getString(key, default) ?: DEFAULT_STRING
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so a crash right after
     * may lose the write.
     */
    fun setBooleanPref(key: String, value: Boolean) {
        val edit = getSharedPreferences().edit()
        edit.putBoolean(key, value)
        edit.apply()
    }

    fun setIntPref(key: String, value: Int) {
        val edit = getSharedPreferences().edit()
        edit.putInt(key, value)
        edit.apply()
    }

    fun setLongPref(key: String, value: Long) {
        val edit = getSharedPreferences().edit()
        edit.putLong(key, value)
        edit.apply()
    }

    fun setStringPref(key: String, value: String) {
        val edit = getSharedPreferences().edit()
        edit.putString(key, value)
        edit.apply()
    }
}
